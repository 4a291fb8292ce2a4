/*
 * Defines URI strings for the PROTON knowledge-management terms, each being PROTONKM_NS plus a
 * local name. PROTONKM_NS is PROTON_NS_ROOT, inherited from a superclass, followed by "protonkm#".
 * These values are computed when this class is initialized, after its superclasses have set that
 * root. KIMSOConstants extends this class, so these terms are also visible through the KIM
 * constant classes.
 */
package com.zenvatra.kim.client.model;

/**
 * Constants for the PROTONKM ontology
 */
public class PROTONKMConstants extends PROTONUConstants
{
	/**
	 * This must stay above the fields that use it, since naming it by simple name earlier would be
	 * an illegal forward reference.
	 */
	public static final String PROTONKM_NS =
		PROTON_NS_ROOT + "protonkm#";
	
    // Class
    public static final String CLASS_SOFTWARE_AGENT = PROTONKM_NS + "SoftwareAgent";
    public static final String CLASS_USER = PROTONKM_NS + "User";
    public static final String CLASS_PROFILE = PROTONKM_NS + "Profile";
    public static final String CLASS_USER_PROFILE = PROTONKM_NS + "UserProfile";
    public static final String CLASS_INFORMATION_SPACE = PROTONKM_NS + "InformationSpace";
    public static final String CLASS_INFORMATION_SPACE_PROFILE = PROTONKM_NS + "InformationSpaceProfile";
    public static final String CLASS_DEVICE = PROTONKM_NS + "Device";
    public static final String CLASS_WEIGHTED_TERM = PROTONKM_NS + "WeightedTerm";
    public static final String CLASS_MENTION = PROTONKM_NS + "Mention";
    public static final String CLASS_REGION_MENTION = PROTONKM_NS + "RegionMention";

    // Property
    public static final String PROPERTY_HAS_START_OFFSET = PROTONKM_NS + "hasStartOffset";
    public static final String PROPERTY_HAS_END_OFFSET = PROTONKM_NS + "hasEndOffset";
    public static final String PROPERTY_HAS_STRING = PROTONKM_NS + "hasString";
    
    
    public static final String CLASS_IMAGE_DOCUMENT = PROTONKM_NS + "ImageDocument";
    public static final String PROPERTY_OCCURS_IN = PROTONKM_NS + "occursIn";
    /**
     * HAS_MENTION lacks the PROPERTY_ prefix its neighbours use, so a search by that prefix will
     * miss it. Its value is still PROTONKM_NS plus "hasMention".
     */
    public static final String HAS_MENTION = PROTONKM_NS + "hasMention";
    public static final String PROPERTY_REFERS_INSTANCE = PROTONKM_NS + "refersInstance";
    
    public static final String PROPERTY_HAS_USER_PROFILE = PROTONKM_NS + "hasUserProfile";
    /**
     * The suffix is hasISProfile with "IS" in capitals, and that case is part of the URI string.
     */
    public static final String PROPERTY_HAS_IS_PROFILE = PROTONKM_NS + "hasISProfile";
    public static final String PROPERTY_HAS_LOCATION = PROTONKM_NS + "hasLocation";
    public static final String PROPERTY_HAS_DEVICE = PROTONKM_NS + "hasDevice";
    public static final String PROPERTY_HAS_ROLE = PROTONKM_NS + "hasRole";
    public static final String PROPERTY_IS_INTERESTED_IN = PROTONKM_NS + "isInterestedIn";
    public static final String PROPERTY_IS_CURRENTLY_INTERESTED_IN = PROTONKM_NS + "isCurrentlyInterestedIn";
    
    public static final String PROPERTY_HAS_WEIGHTED_TERM = PROTONKM_NS + "hasWeightedTerm";
    public static final String PROPERTY_HAS_TERM = PROTONKM_NS + "hasTerm";
    public static final String PROPERTY_HAS_WEIGHT = PROTONKM_NS + "hasWeight";
    public static final String PROPERTY_HAS_CAPABILITIES = PROTONKM_NS + "hasCapabilities";
    public static final String PROPERTY_MENTIONS = PROTONKM_NS + "mentions";
    
    public static final String PROPERTY_HAS_TOP_OFFSET = PROTONKM_NS + "hasTopOffset";
    public static final String PROPERTY_HAS_RIGHT_OFFSET = PROTONKM_NS + "hasRightOffset";
    public static final String PROPERTY_HAS_BOTTOM_OFFSET = PROTONKM_NS + "hasBottomOffset";
    public static final String PROPERTY_HAS_LEFT_OFFSET = PROTONKM_NS + "hasLeftOffset";
}
