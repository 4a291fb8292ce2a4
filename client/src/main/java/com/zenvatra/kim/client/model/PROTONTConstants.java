/*
 * Holds the PROTON top-module vocabulary as plain string URIs: one namespace string, then one
 * constant per class and per property, each made by appending a local name to that namespace. The
 * namespace is built on PROTON_NS_ROOT, inherited from PROTONSConstants, so every value here
 * changes when that root changes. Many of these names, such as PROPERTY_LOCATED_IN and
 * CLASS_PERSON, reappear in WKBConstants wrapped as URI objects. All members are static strings
 * with no methods, so there is no state to share and no call order to keep.
 */
package com.zenvatra.kim.client.model;

/**
 * Extending PROTONSConstants lets PROTON_NS_ROOT be used here unqualified and passes both sets of
 * constants on to any subclass; since every member is static, no instance is ever needed.
 */
public class PROTONTConstants extends PROTONSConstants
{
	//Namespace
	public static final String PROTONT_NS = PROTON_NS_ROOT + "protont#";

	//Classes
	public static final String CLASS_ABSTRACT = PROTONT_NS + "Abstract";
	/**
	 * Class URIs follow the pattern PROTONT_NS plus a local name, so CLASS_AGENT is PROTON_NS_ROOT
	 * followed by "protont#Agent". Local names are case-sensitive and class names here start
	 * upper-case, while the property names below start lower-case.
	 */
	public static final String CLASS_AGENT = PROTONT_NS + "Agent";
	public static final String CLASS_CONTACT_INFORMATION = PROTONT_NS + "ContactInformation";
	public static final String CLASS_DOCUMENT = PROTONT_NS + "Document";
	public static final String CLASS_EVENT = PROTONT_NS + "Event";
	public static final String CLASS_GENERAL_TERM = PROTONT_NS + "GeneralTerm";
	public static final String CLASS_GROUP = PROTONT_NS + "Group";
	public static final String CLASS_HAPPENING = PROTONT_NS + "Happening";
	public static final String CLASS_INFORMATION_RESOURCE = PROTONT_NS + "InformationResource";
	public static final String CLASS_JOB_POSITION = PROTONT_NS + "JobPosition";
	public static final String CLASS_LANGUAGE = PROTONT_NS + "Language";
	public static final String CLASS_LOCATION = PROTONT_NS + "Location";
	public static final String CLASS_NUMBER = PROTONT_NS + "Number";
	public static final String CLASS_OBJECT = PROTONT_NS + "Object";
	public static final String CLASS_ORGANIZATION = PROTONT_NS + "Organization";
	/**
	 * CLASS_PERSON is also used unqualified in WKBConstants to build KIMO_PERSON, so a rename here
	 * must be made there as well.
	 */
	public static final String CLASS_PERSON = PROTONT_NS + "Person";
	public static final String CLASS_PRODUCT = PROTONT_NS + "Product";
	public static final String CLASS_ROLE = PROTONT_NS + "Role";
	public static final String CLASS_SERVICE = PROTONT_NS + "Service";
	public static final String CLASS_SITUATION = PROTONT_NS + "Situation";
	public static final String CLASS_STATEMENT = PROTONT_NS + "Statement";
	public static final String CLASS_TIME_INTERVAL = PROTONT_NS + "TimeInterval";
	public static final String CLASS_TOPIC = PROTONT_NS + "Topic";
	
	//Properties
	public static final String PROPERTY_CHILD_ORGANIZATION_OF = PROTONT_NS + "childOrganizationOf";
	/**
	 * These strings only name properties; nothing here records domains, ranges or inverses, so
	 * pairs such as PROPERTY_HAS_CHILD and PROPERTY_HAS_PARENT, or PROPERTY_OWNS and
	 * PROPERTY_IS_OWNED_BY, are independent values that code must handle separately.
	 */
	public static final String PROPERTY_CONTROLS = PROTONT_NS + "controls";
	public static final String PROPERTY_DERIVED_FROM_SOURCE = PROTONT_NS + "derivedFromSource";
	public static final String PROPERTY_DOCUMENT_ABSTRACT = PROTONT_NS + "documentAbstract";
	public static final String PROPERTY_DOCUMENT_AUTHOR = PROTONT_NS + "documentAuthor";
	public static final String PROPERTY_DOCUMENT_SUB_TITLE = PROTONT_NS + "documentSubTitle";
	public static final String PROPERTY_DOING_BUSINESS_AS = PROTONT_NS + "doingBusinessAs";
	public static final String PROPERTY_END_TIME = PROTONT_NS + "endTime";
	public static final String PROPERTY_ESTABLISHED_IN = PROTONT_NS + "establishedIn";
	public static final String PROPERTY_ESTABLISHMENT_DATE = PROTONT_NS + "establishmentDate";
	public static final String PROPERTY_HAS_CHILD = PROTONT_NS + "hasChild";
	public static final String PROPERTY_HAS_CONTRIBUTOR = PROTONT_NS + "hasContributor";
	public static final String PROPERTY_HAS_CONTACT_INFO = PROTONT_NS + "hasContactInfo";
	public static final String PROPERTY_HAS_CREATOR = PROTONT_NS + "hasCreator";
	public static final String PROPERTY_HAS_DATE = PROTONT_NS + "hasDate";
	public static final String PROPERTY_HAS_EMPLOYEE = PROTONT_NS + "hasEmployee";
	public static final String PROPERTY_HAS_LEADER = PROTONT_NS + "hasLeader";
	public static final String PROPERTY_HAS_MEMBER = PROTONT_NS + "hasMember";
	public static final String PROPERTY_HAS_OLD_NAME = PROTONT_NS + "hasOldName";
	public static final String PROPERTY_HAS_PARENT = PROTONT_NS + "hasParent";
	public static final String PROPERTY_HAS_POSITION = PROTONT_NS + "hasPosition";
	public static final String PROPERTY_HAS_RELATIVE = PROTONT_NS + "hasRelative";
	public static final String PROPERTY_HAS_SIBLING = PROTONT_NS + "hasSibling";
	public static final String PROPERTY_HAS_SPOUSE = PROTONT_NS + "hasSpouse";
	public static final String PROPERTY_HAS_SUBJECT = PROTONT_NS + "hasSubject";
	/**
	 * PROPERTY_HELD_FROM and PROPERTY_HELD_TO, PROPERTY_START_TIME and PROPERTY_END_TIME, and
	 * PROPERTY_VALID_FROM and PROPERTY_VALID_UNTIL are six distinct URIs. None aliases another, so
	 * code that reads a time span must use the pair the data actually carries.
	 */
	public static final String PROPERTY_HELD_FROM = PROTONT_NS + "heldFrom";
	public static final String PROPERTY_HELD_TO = PROTONT_NS + "heldTo";
	public static final String PROPERTY_HOLDER = PROTONT_NS + "holder";
	public static final String PROPERTY_IN_LANGUAGE = PROTONT_NS + "inLanguage";
	public static final String PROPERTY_INFORMATION_RESOURCE_COVERAGE = PROTONT_NS + "informationResourceCoverage";
	public static final String PROPERTY_INFORMATION_RESOURCE_IDENTIFIER = PROTONT_NS + "informationResourceIdentifier";
	public static final String PROPERTY_INFORMATION_RESOURCE_RIGHTS = PROTONT_NS + "informationResourceRights";
	public static final String PROPERTY_INVOLVED_IN = PROTONT_NS + "involvedIn";
	public static final String PROPERTY_IS_BOSS_OF = PROTONT_NS + "isBossOf";
	public static final String PROPERTY_IS_LEGAL_ENTITY = PROTONT_NS + "isLegalEntity";
	public static final String PROPERTY_IS_OWNED_BY = PROTONT_NS + "isOwnedBy";
	public static final String PROPERTY_LATITUDE = PROTONT_NS + "latitude";
	public static final String PROPERTY_LOCATED_IN = PROTONT_NS + "locatedIn";
	public static final String PROPERTY_LONGITUDE = PROTONT_NS + "longitude";
	/**
	 * These two keep their local names in upper case with underscores exactly as written, so the
	 * value is the root followed by "protont#NIMA_GNS_DSG", not a camel-case form.
	 */
	public static final String PROPERTY_NIMA_GNS_DSG = PROTONT_NS + "NIMA_GNS_DSG";
	public static final String PROPERTY_NIMA_GNS_UFI = PROTONT_NS + "NIMA_GNS_UFI";
	public static final String PROPERTY_NUMBER_OF_EMPLOYEES = PROTONT_NS + "numberOfEmployees";
	public static final String PROPERTY_OPERATED_BY = PROTONT_NS + "operatedBy";
	public static final String PROPERTY_OWNS = PROTONT_NS + "owns";
	public static final String PROPERTY_PARENT_ORGANIZATION_OF = PROTONT_NS + "parentOrganizationOf";
	public static final String PROPERTY_PART_OF = PROTONT_NS + "partOf";
	public static final String PROPERTY_PARTIALLY_CONTROLS = PROTONT_NS + "partiallyControls";
	public static final String PROPERTY_PARTIALLY_OWNS = PROTONT_NS + "partiallyOwns";
	public static final String PROPERTY_POPULATION_COUNT = PROTONT_NS + "populationCount";
	public static final String PROPERTY_PRODUCED_BY = PROTONT_NS + "producedBy";
	public static final String PROPERTY_REGISTERED_IN = PROTONT_NS + "registeredIn";
	public static final String PROPERTY_RESOURCE_FORMAT = PROTONT_NS + "resourceFormat";
	public static final String PROPERTY_RESOURCE_TYPE = PROTONT_NS + "resourceType";
	public static final String PROPERTY_ROLE_HOLDER = PROTONT_NS + "roleHolder";
	public static final String PROPERTY_ROLE_IN = PROTONT_NS + "roleIn";
	public static final String PROPERTY_START_TIME = PROTONT_NS + "startTime";
	public static final String PROPERTY_STATED_BY = PROTONT_NS + "statedBy";
	public static final String PROPERTY_SUB_REGION_OF = PROTONT_NS + "subRegionOf";
	public static final String PROPERTY_SUB_TOPIC_OF = PROTONT_NS + "subTopicOf";
	public static final String PROPERTY_TITLE = PROTONT_NS + "title";
	public static final String PROPERTY_VALID_FROM = PROTONT_NS + "validFrom";
	public static final String PROPERTY_VALID_UNTIL = PROTONT_NS + "validUntil";
	/**
	 * WKBConstants wraps this last constant as KIMO_WITHIN_ORGANIZATION, so renaming it affects
	 * that class too.
	 */
	public static final String PROPERTY_WITHIN_ORGANIZATION = PROTONT_NS + "withinOrganization";
}
