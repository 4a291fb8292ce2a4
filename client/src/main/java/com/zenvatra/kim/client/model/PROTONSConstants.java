package com.zenvatra.kim.client.model;

import com.zenvatra.kim.util.PropertyManager;

/**
 * Constants for the PROTONS ontology
 */
public class PROTONSConstants extends OWLConstants {
	/**
	 * The value is read once, at class initialization, through PropertyManager under this key,
	 * with the given default as fallback. The default ends in "/" because "protons#" here, and
	 * "protonkm#" in PROTONKMConstants, are appended with no separator, so an override must keep
	 * the trailing slash.
	 */
	public static final String PROTON_NS_ROOT =  PropertyManager.getProperty(
			"com.zenvatra.kim.KIMConstants.PROTON_NS_ROOT", 
			"http://proton.semanticweb.org/2006/05/");
	public static final String PROTONS_NS = PROTON_NS_ROOT + 
			"protons#";
	
	// Classes
	/**
	 * Reference to the Alias class in protons.
	 */
	public static final String CLASS_ALIAS = PROTONS_NS + "Alias";
	/**
	 * Reference to the Recognized class in protons. 
	 */
	public static final String CLASS_RECOGNIZED = PROTONS_NS + "Recognized";
	/**
	 * Reference to the Trusted class in protons. 
	 */
	public static final String CLASS_TRUSTED = PROTONS_NS + "Trusted";
	/**
	 * Reference to the LexicalResource class in protons.
	 */
	public static final String CLASS_LEXICAL_RESOURCE = PROTONS_NS + "LexicalResource";
	/**
	 * Reference to the Entity class in protons.
	 */
	public static final String CLASS_ENTITY = PROTONS_NS + "Entity";
	/**
	 * Reference to the EntitySource class in protons.
	 */
	public static final String CLASS_ENTITY_SOURCE = PROTONS_NS + "EntitySource";

	// Properties
	/**
	 * Reference to the SystemPrimitive property in protons. 
	 */
	public static final String PROPERTY_SYSTEM_PRIMITIVE = PROTONS_NS + "SystemPrimitive";
	/**
	 * Reference to the description property in protons. 
	 */
	public static final String PROPERTY_DESCRIPTION = PROTONS_NS + "description";
	/**
	 * Reference to the hasAlias property in protons.
	 */
	public static final String PROPERTY_HAS_ALIAS = PROTONS_NS + "hasAlias";
	/**
	 * Reference to the hasMainAlias property in protons.
	 */
	public static final String PROPERTY_HAS_MAIN_ALIAS = PROTONS_NS + "hasMainAlias";
	/**
	 * Reference to the laconicDescription property in protons.
	 */
	public static final String PROPERTY_LACONIC_DESCRIPTION = PROTONS_NS + "laconicDescription";
	/**
	 * Reference to the generatedBy property in protons.
	 */
	public static final String PROPERTY_GENERATED_BY = PROTONS_NS + "generatedBy";
	/**
	 * Reference to the transitiveOver property in protons. 
	 */
	public static final String PROPERTY_TRANSITIVE_OVER = PROTONS_NS + "transitiveOver";
	/**
	 * Reference to the mainLabel property in protons. 
	 */
	public static final String PROPERTY_MAIN_LABEL = PROTONS_NS + "mainLabel";
}
