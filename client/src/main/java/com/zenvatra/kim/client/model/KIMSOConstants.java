package com.zenvatra.kim.client.model;

import com.zenvatra.kim.util.PropertyManager;

/**
 * Constants for the KIM Semantic Ontology
 */
public class KIMSOConstants extends PROTONKMConstants {
	/** Root of the KIM namespaces, may be overridden through the property manager */
	public static final String KIM_NS_ROOT = PropertyManager.getProperty(
			"com.zenvatra.kim.KIMConstants.KIM_NS_ROOT", 
			"http://www.zenvatra.com/kim/2006/05/");
    /** URI constant that represents kimso */
	public static final String KIMSO_NS = KIM_NS_ROOT + 
			"kimso#";
	
	//No Classes

	//Property
	public static final String PROPERTY_SOURCE_SENTENCE = 
			KIMSO_NS + "sourceSentence";
	public static final String PROPERTY_NERC_RULE = 
			KIMSO_NS + "nercRule";
	public static final String PROPERTY_VISIBILITY_LEVEL_1 = 
			KIMSO_NS + "visibilityLevel1";
	public static final String PROPERTY_IDENTITY_BY = 
			KIMSO_NS + "hasIdentitySource";
}
