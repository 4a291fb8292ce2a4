/*
 * Holds the URIs of the OWL vocabulary's classes and properties as strings, each formed by
 * appending a term to the fixed W3C OWL namespace held in OWL_NS. Unlike the KIM and PROTON roots,
 * this namespace is a literal, so every field here is a compile-time constant that the compiler
 * copies into the code using it. Changing a value therefore requires recompiling those callers.
 * The class extends RDF_SCHEMAConstants and is extended by PROTONSConstants, so classes lower in
 * that chain inherit these names.
 */
package com.zenvatra.kim.client.model;

/**
 * Constants for the OWL ontology
 */
public class OWLConstants extends RDF_SCHEMAConstants
{
	/**
	 * The namespace already ends in "#", so each term below is joined to it directly with no
	 * separator added.
	 */
	public static final String OWL_NS = "http://www.w3.org/2002/07/owl#";
	
    // Class
    public static final String CLASS_CLASS = OWL_NS + "Class";
    /**
     * Class terms use an uppercase-initial local name. Because they are constants, these values
     * may serve as switch case labels, unlike the property-based KIM and PROTON URIs.
     */
    public static final String CLASS_ALL_DIFFERENT = OWL_NS + "AllDifferent";
    public static final String CLASS_RESTRICTION = OWL_NS + "Restriction";
    public static final String CLASS_OBJECT_PROPERTY = OWL_NS + "ObjectProperty";
    public static final String CLASS_DATATYPE_PROPERTY = OWL_NS + "DatatypeProperty";
    public static final String CLASS_TRANSITIVE_PROPERTY = OWL_NS + "TransitiveProperty";
    public static final String CLASS_SYMMETRIC_PROPERTY = OWL_NS + "SymmetricProperty";
    public static final String CLASS_FUNCTIONAL_PROPERTY = OWL_NS + "FunctionalProperty";
    public static final String CLASS_INVERSE_FUNCTIONAL_PROPERTY = OWL_NS + "InverseFunctionalProperty";
    public static final String CLASS_ANNOTATION_PROPERTY = OWL_NS + "AnnotationProperty";
    public static final String CLASS_ONTOLOGY = OWL_NS + "Ontology";
    public static final String CLASS_ONTOLOGY_PROPERTY = OWL_NS + "OntologyProperty";
    public static final String CLASS_DEPRECATED_CLASS = OWL_NS + "DeprecatedClass";
    public static final String CLASS_DEPRECATED_PROPERTY = OWL_NS + "DeprecatedProperty";
    public static final String CLASS_DATA_RANGE = OWL_NS + "DataRange";
    public static final String CLASS_THING = OWL_NS + "Thing";
    public static final String CLASS_NOTHING = OWL_NS + "Nothing";

    // Property
    public static final String PROPERTY_EQUIVALENT_CLASS = OWL_NS + "equivalentClass";
    /**
     * Property terms start lowercase, and the suffix case is part of the URI string. For instance,
     * PROPERTY_DISJOINT_WITH is OWL_NS followed by "disjointWith".
     */
    public static final String PROPERTY_DISJOINT_WITH = OWL_NS + "disjointWith";
    public static final String PROPERTY_EQUIVALENT_PROPERTY = OWL_NS + "equivalentProperty";
    public static final String PROPERTY_SAME_AS = OWL_NS + "sameAs";
    public static final String PROPERTY_DIFFERENT_FROM = OWL_NS + "differentFrom";
    public static final String PROPERTY_DISTINCT_MEMBERS = OWL_NS + "distinctMembers";
    public static final String PROPERTY_UNION_OF = OWL_NS + "unionOf";
    public static final String PROPERTY_INTERSECTION_OF = OWL_NS + "intersectionOf";
    public static final String PROPERTY_COMPLEMENT_OF = OWL_NS + "complementOf";
    public static final String PROPERTY_ONE_OF = OWL_NS + "oneOf";
    public static final String PROPERTY_ON_PROPERTY = OWL_NS + "onProperty";
    public static final String PROPERTY_ALL_VALUES_FROM = OWL_NS + "allValuesFrom";
    public static final String PROPERTY_HAS_VALUE = OWL_NS + "hasValue";
    public static final String PROPERTY_SOME_VALUES_FROM = OWL_NS + "someValuesFrom";
    public static final String PROPERTY_MIN_CARDINALITY = OWL_NS + "minCardinality";
    public static final String PROPERTY_MAX_CARDINALITY = OWL_NS + "maxCardinality";
    public static final String PROPERTY_CARDINALITY = OWL_NS + "cardinality";
    public static final String PROPERTY_INVERSE_OF = OWL_NS + "inverseOf";
    /**
     * The ontology-level terms from here on are plain strings like the rest; nothing in this class
     * marks which kind of OWL property each one is.
     */
    public static final String PROPERTY_IMPORTS = OWL_NS + "imports";
    public static final String PROPERTY_VERSION_INFO = OWL_NS + "versionInfo";
    public static final String PROPERTY_PRIOR_VERSION = OWL_NS + "priorVersion";
    public static final String PROPERTY_BACKWARD_COMPATIBLE_WITH = OWL_NS + "backwardCompatibleWith";
    public static final String PROPERTY_INCOMPATIBLE_WITH = OWL_NS + "incompatibleWith";
}
