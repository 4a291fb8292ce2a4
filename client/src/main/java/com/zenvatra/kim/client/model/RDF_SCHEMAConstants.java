/*
 * Lists the RDF Schema vocabulary as full URI strings: the namespace, six class URIs and eight
 * property URIs. Each value spells out the whole namespace text instead of building on
 * RDF_SCHEMA_NS, so editing that field leaves the others unchanged. The class extends nothing and
 * has only static fields.
 */
package com.zenvatra.kim.client.model;

public class RDF_SCHEMAConstants
{	
	public static final String RDF_SCHEMA_NS = "http://www.w3.org/2000/01/rdf-schema#";
	
	public static final String CLASS_RESOURCE = "http://www.w3.org/2000/01/rdf-schema#Resource";
	public static final String CLASS_LITERAL = "http://www.w3.org/2000/01/rdf-schema#Literal";
	public static final String CLASS_CONTAINER_MEMBERSHIP_PROPERTY = "http://www.w3.org/2000/01/rdf-schema#ContainerMembershipProperty";
	public static final String CLASS_DATATYPE = "http://www.w3.org/2000/01/rdf-schema#Datatype";
	public static final String CLASS_CLASS = "http://www.w3.org/2000/01/rdf-schema#Class";
	public static final String CLASS_CONTAINER = "http://www.w3.org/2000/01/rdf-schema#Container";
	
	/**
	 * As with the classes above, each property value is the namespace text plus a local name,
	 * written out in full rather than computed.
	 */
	public static final String PROPERTY_DOMAIN = "http://www.w3.org/2000/01/rdf-schema#domain";
	public static final String PROPERTY_RANGE = "http://www.w3.org/2000/01/rdf-schema#range";
	public static final String PROPERTY_SUB_CLASS_OF = "http://www.w3.org/2000/01/rdf-schema#subClassOf";
	public static final String PROPERTY_SUB_PROPERTY_OF = "http://www.w3.org/2000/01/rdf-schema#subPropertyOf";
	public static final String PROPERTY_COMMENT = "http://www.w3.org/2000/01/rdf-schema#comment";
	public static final String PROPERTY_LABEL = "http://www.w3.org/2000/01/rdf-schema#label";
	public static final String PROPERTY_IS_DEFINED_BY = "http://www.w3.org/2000/01/rdf-schema#isDefinedBy";
	public static final String PROPERTY_SEE_ALSO = "http://www.w3.org/2000/01/rdf-schema#seeAlso";
	
}
