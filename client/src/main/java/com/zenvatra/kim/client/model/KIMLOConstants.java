/*
 * Builds the URIs of the KIM lexical ontology's classes and properties by appending a local name
 * to KIMLO_NS, which is KIM_NS_ROOT from KIMSOConstants plus "kimlo#". KIM_NS_ROOT comes from a
 * PropertyManager lookup, so none of these fields is a compile-time constant. Each is computed
 * once when this class is initialized, after its superclasses, so changing that property after
 * loading has no effect here. Extending KIMSOConstants lets callers also reach the inherited
 * namespace constants through this class name.
 */
package com.zenvatra.kim.client.model;

/**
 * Constants for the KIM Lexical Ontology
 */
public class KIMLOConstants extends KIMSOConstants
{
    /** URI constant that represents kimlo */
	public static final String KIMLO_NS = KIM_NS_ROOT + 
			"kimlo#";

    //Class
    public static final String CLASS_ABBREVIATION = KIMLO_NS + "Abbreviation";
    /**
     * Each value is KIMLO_NS with the suffix appended verbatim, so the case of the suffix is part
     * of the URI. For example, CLASS_ADDRESS_LEXICA ends in "kimlo#AddressLexica". These values
     * are not compile-time constants, so they cannot be switch case labels or annotation element
     * values.
     */
    public static final String CLASS_ADDRESS_LEXICA = KIMLO_NS + "AddressLexica";
    public static final String CLASS_CDG = KIMLO_NS + "CDG";
    public static final String CLASS_COUNTRY_ADJ = KIMLO_NS + "CountryAdj";
    public static final String CLASS_CURRENCY_PREFIX = KIMLO_NS + "CurrencyPrefix";
    public static final String CLASS_CURRENCY_SUFFIX = KIMLO_NS + "CurrencySuffix";
    public static final String CLASS_CURRENCY_UNIT = KIMLO_NS + "CurrencyUnit";
    public static final String CLASS_DATE_UNIT = KIMLO_NS + "DateUnit";
    public static final String CLASS_DAY_RELATIVE = KIMLO_NS + "DayRelative";
    public static final String CLASS_FACILITY_KEY = KIMLO_NS + "FacilityKey";
    public static final String CLASS_FACILITY_KEY_EXT = KIMLO_NS + "FacilityKeyExt";
    public static final String CLASS_GOVERNMENT_KEY = KIMLO_NS + "GovernmentKey";
    public static final String CLASS_GREETING = KIMLO_NS + "Greeting";
    public static final String CLASS_HOUR = KIMLO_NS + "Hour";
    public static final String CLASS_IDENT_KEY = KIMLO_NS + "IdentKey";
    public static final String CLASS_IDENT_PRE_KEY = KIMLO_NS + "IdentPreKey";
    public static final String CLASS_LOCATION_GENERAL_KEY = KIMLO_NS + "LocationGeneralKey";
    public static final String CLASS_LOCATION_KEY = KIMLO_NS + "LocationKey";
    public static final String CLASS_LOCATION_LEXICA = KIMLO_NS + "LocationLexica";
    public static final String CLASS_LOCATION_POST_KEY = KIMLO_NS + "LocationPostKey";
    public static final String CLASS_LOCATION_PRE_KEY = KIMLO_NS + "LocationPreKey";
    public static final String CLASS_MILITARY_TITLE = KIMLO_NS + "MilitaryTitle";
    public static final String CLASS_NER_LEXICA = KIMLO_NS + "NERLexica";
    public static final String CLASS_ORDINAL = KIMLO_NS + "Ordinal";
    public static final String CLASS_ORG_BANK = KIMLO_NS + "OrgBank";
    public static final String CLASS_ORG_BASE = KIMLO_NS + "OrgBase";
    public static final String CLASS_ORG_INSURANCE = KIMLO_NS + "OrgInsurance";
    public static final String CLASS_ORG_KEY = KIMLO_NS + "OrgKey";
    public static final String CLASS_ORG_LEXICA = KIMLO_NS + "OrgLexica";
    public static final String CLASS_ORG_PRE = KIMLO_NS + "OrgPre";
    public static final String CLASS_ORG_SPUR = KIMLO_NS + "OrgSpur";
    public static final String CLASS_PERSON_ENDING = KIMLO_NS + "PersonEnding";
    public static final String CLASS_PERSON_FIRST = KIMLO_NS + "PersonFirst";
    public static final String CLASS_PERSON_FIRST_AMBIG = KIMLO_NS + "PersonFirstAmbig";
    public static final String CLASS_PERSON_FIRST_FEMALE = KIMLO_NS + "PersonFirstFemale";
    public static final String CLASS_PERSON_FIRST_MALE = KIMLO_NS + "PersonFirstMale";
    public static final String CLASS_PERSON_LEXICA = KIMLO_NS + "PersonLexica";
    public static final String CLASS_PERSON_SPUR = KIMLO_NS + "PersonSpur";
    public static final String CLASS_PHONE_PREFIX = KIMLO_NS + "PhonePrefix";
    public static final String CLASS_POLICE_TITLE = KIMLO_NS + "PoliceTitle";
    public static final String CLASS_SPUR_IDENT = KIMLO_NS + "SpurIdent";
    public static final String CLASS_STOP = KIMLO_NS + "Stop";
    public static final String CLASS_STOP_ABBREVIATIONS = KIMLO_NS + "StopAbbreviations";
    /**
     * A new field here whose name an ancestor already declares would hide the inherited one for
     * code that qualifies it with KIMLOConstants, so check new names against the superclasses.
     */
    public static final String CLASS_STREET_KEY = KIMLO_NS + "StreetKey";
    public static final String CLASS_SURNAME = KIMLO_NS + "Surname";
    public static final String CLASS_SURNAME_PREFIX = KIMLO_NS + "SurnamePrefix";
    public static final String CLASS_TERM = KIMLO_NS + "Term";
    public static final String CLASS_TIME_AM_PM = KIMLO_NS + "TimeAmPm";
    public static final String CLASS_TIME_LEXICA = KIMLO_NS + "TimeLexica";
    public static final String CLASS_TIME_MODIFIER = KIMLO_NS + "TimeModifier";
    public static final String CLASS_TIME_UNIT = KIMLO_NS + "TimeUnit";
    public static final String CLASS_TITLE = KIMLO_NS + "Title";
    /**
     * Each constant depends only on KIMLO_NS and its own suffix, so reordering these lines changes
     * nothing. KIMLO_NS itself must stay above them, because naming it by simple name earlier
     * would be an illegal forward reference.
     */
    public static final String CLASS_CIVILIAN_TITLE = KIMLO_NS + "CivilianTitle";
    public static final String CLASS_TITLE_FEMALE = KIMLO_NS + "TitleFemale";
    public static final String CLASS_TITLE_MALE = KIMLO_NS + "TitleMale";

    //Property
    public static final String PROPERTY_HAS_ADJECTIVE = KIMLO_NS + "hasAdjective";
    /**
     * Property URIs follow the same pattern with a lowercase-initial suffix, so
     * PROPERTY_IGNORED_ALIAS ends in "kimlo#ignoredAlias". Like the class URIs, they take whatever
     * root was configured when KIMSOConstants was initialized.
     */
    public static final String PROPERTY_IGNORED_ALIAS = KIMLO_NS + "ignoredAlias";
}
