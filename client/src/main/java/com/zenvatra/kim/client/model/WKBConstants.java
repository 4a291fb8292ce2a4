/*
 * Turns vocabulary strings into openrdf URI objects for the WKB knowledge base. Most fields wrap a
 * class or property string reached through KIMLOConstants, and a second group builds URIs in the
 * WKB_NS namespace for sources and fixed resources. All URI objects are created by static
 * initializers when the class first loads, after its superclasses have initialized, so the
 * inherited strings they wrap are already set. Callers read the fields directly; there are no
 * methods, and each URI object is shared by every user of the class.
 */
package com.zenvatra.kim.client.model;

import org.openrdf.model.URI;
import org.openrdf.model.impl.URIImpl;

/**
 * Extending KIMLOConstants lets the CLASS_, PROPERTY_ and KIM_NS_ROOT names resolve unqualified
 * here, and keeps the plain strings available to subclasses alongside these URI wrappers.
 */
public class WKBConstants extends KIMLOConstants
{
	//WKB Schema
	public static final String WKB_NS = KIM_NS_ROOT + "wkb#";
	
	//RDF
	public static final String RDF_NS = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
	
	//RDFS
	public static final String RDFS_NS = "http://www.w3.org/2000/01/rdf-schema#";

	//Classes
	public static final URI KIMO_ENTITY = new URIImpl(CLASS_ENTITY);
	public static final URI KIMO_ALIAS = new URIImpl(CLASS_ALIAS);
	//Properties
	public static final URI KIMO_HAS_MAIN_ALIAS = new URIImpl(PROPERTY_HAS_MAIN_ALIAS);
	public static final URI KIMO_HAS_ALIAS = new URIImpl(PROPERTY_HAS_ALIAS);
	/**
	 * Several field names differ from the constant they wrap: KIMO_SUBREGION_OF wraps
	 * PROPERTY_SUB_REGION_OF and KIMO_DD_LAT wraps PROPERTY_LATITUDE. Search by the wrapped
	 * constant when tracing a value.
	 */
	public static final URI KIMO_SUBREGION_OF = new URIImpl(PROPERTY_SUB_REGION_OF);
	public static final URI KIMO_NIMA_GNS_UFI = new URIImpl(PROPERTY_NIMA_GNS_UFI);
	public static final URI KIMO_NIMA_GNS_DSG = new URIImpl(PROPERTY_NIMA_GNS_DSG);
	public static final URI KIMO_DD_LAT = new URIImpl(PROPERTY_LATITUDE);
	public static final URI KIMO_DD_LONG = new URIImpl(PROPERTY_LONGITUDE);
	public static final URI KIMO_GENERATED_BY = new URIImpl(PROPERTY_GENERATED_BY);
	public static final URI KIMO_WITHIN_ORGANIZATION = new URIImpl(PROPERTY_WITHIN_ORGANIZATION);
	public static final URI KIMO_HAS_POSITION = new URIImpl(PROPERTY_HAS_POSITION);
	public static final URI KIMO_HOLDER = new URIImpl(PROPERTY_HOLDER);
	public static final URI KIMO_LOCATED_IN = new URIImpl(PROPERTY_LOCATED_IN);
	public static final URI KIMO_ACTIVE_IN_SECTOR = new URIImpl(PROPERTY_ACTIVE_IN_SECTOR);
	/**
	 * KIMO_STOCK_EXCHANGE and KIMO_HOME_PAGE sit among the properties but wrap class constants, so
	 * a URI's role follows from its CLASS_ or PROPERTY_ source, not from where it is placed.
	 */
	public static final URI KIMO_STOCK_EXCHANGE = new URIImpl(CLASS_STOCK_EXCHANGE);
	public static final URI KIMO_TRADED_ON = new URIImpl(PROPERTY_TRADED_ON);
	public static final URI KIMO_SE_INDEX = new URIImpl(PROPERTY_STOCK_EXCHANGE_INDEX);
	public static final URI KIMO_FISCAL_SALES = new URIImpl(PROPERTY_FISCAL_SALES);
	public static final URI KIMO_FISCAL_NET_INCOME = new URIImpl(PROPERTY_FISCAL_NET_INCOME);
	public static final URI KIMO_NUMBER_OF_EMPLOYEES = new URIImpl(PROPERTY_NUMBER_OF_EMPLOYEES);
	public static final URI KIMO_HAS_ADDRESS = new URIImpl(PROPERTY_HAS_ADDRESS);
	public static final URI KIMO_HAS_WEB_PAGE = new URIImpl(PROPERTY_HAS_WEB_PAGE);
	public static final URI KIMO_HOME_PAGE = new URIImpl(CLASS_HOME_PAGE);
	
	public static final URI KIMO_PERSON = new URIImpl(CLASS_PERSON);
	public static final URI KIMO_ORGANIZATION = new URIImpl(CLASS_ORGANIZATION);
	public static final URI KIMO_COMPANY=new URIImpl(CLASS_COMPANY);
	/**
	 * Names and sources also diverge here: KIMO_POSITION wraps CLASS_JOB_POSITION,
	 * KIMO_SUBORGANIZATION_OF wraps PROPERTY_CHILD_ORGANIZATION_OF, and KIMO_STATE below wraps
	 * CLASS_PROVINCE.
	 */
	public static final URI KIMO_POSITION = new URIImpl(CLASS_JOB_POSITION);
	public static final URI KIMO_SUBORGANIZATION_OF = new URIImpl(PROPERTY_CHILD_ORGANIZATION_OF);
	public static final URI KIMO_EMAIL =new URIImpl(CLASS_E_MAIL);
	public static final URI KIMO_HAS_CONTACT_INFO = new URIImpl(PROPERTY_HAS_CONTACT_INFO);
	public static final URI KIMO_INDUSTRY_SECTOR = new URIImpl(CLASS_INDUSTRY_SECTOR);
	public static final URI KIMO_HAS_CODE = new URIImpl(PROPERTY_HAS_CODE);
	public static final URI KIMO_SUBSECTOR_OF = new URIImpl(PROPERTY_SUB_SECTOR_OF);
	
	public static final URI KIMO_CITY = new URIImpl(CLASS_CITY);
	public static final URI KIMO_COUNTRY = new URIImpl(CLASS_COUNTRY);
	public static final URI KIMO_STATE = new URIImpl(CLASS_PROVINCE);
	
	public static final URI KIMO_SCIENCE = new URIImpl(CLASS_SCIENCE);
	public static final URI KIMO_RESEARCH_AREA = new URIImpl(CLASS_RESEARCH_AREA);
	public static final URI KIMO_PART_OF = new URIImpl(PROPERTY_PART_OF);
	
	//WKB Specific Constants
	public static final URI KIMO_GNS = new URIImpl(WKB_NS + "GNS");
	/**
	 * These URIs are built from WKB_NS, which is KIM_NS_ROOT plus "wkb#", so KIMO_NERC becomes
	 * KIM_NS_ROOT followed by "wkb#NERC".
	 */
	public static final URI KIMO_NERC = new URIImpl(WKB_NS + "NERC");
	public static final URI KIMO_UN_100k_POP = new URIImpl(WKB_NS + "UN_Site_100k_Pop");
	public static final URI KIMO_GAZETTEER = new URIImpl(WKB_NS + "Gazetteer");
	public static final URI KIMO_SWR = new URIImpl(WKB_NS + "SWR");
	public static final URI KIMO_HOOVERS_ONLINE = new URIImpl(WKB_NS + "HooversOnline");
	public static final URI KIMO_GOOGLE_PUBLIC = new URIImpl(WKB_NS + "GooglePublic");
	public static final URI KIMO_FORTUNE_500 = new URIImpl(WKB_NS + "Fortune500");
	public static final URI KIMO_FORBES = new URIImpl(WKB_NS + "Forbes");
	
	/**
	 * The local names "EnhGazetteer" and "CompanyImport" do not match the field names KIMO_AIRPORT
	 * and KIMO_1JUMP, and it is the value, not the name, that appears in the data.
	 */
	public static final URI KIMO_AIRPORT = new URIImpl(WKB_NS + "EnhGazetteer");
	public static final URI KIMO_1JUMP = new URIImpl(WKB_NS + "CompanyImport");
	public static final URI KIMO_TRUSTED = new URIImpl(CLASS_TRUSTED);
	public static final URI KIMO_RECOGNIZED = new URIImpl(CLASS_RECOGNIZED);
	public static final URI KIMO_SOURCE_SENTENCE = new URIImpl(PROPERTY_SOURCE_SENTENCE);
	public static final URI KIMO_NERC_RULE = new URIImpl(PROPERTY_NERC_RULE);
	
	public static final URI KIMO_KB = new URIImpl(WKB_NS + "KIM_KB");
	/**
	 * Unlike its neighbours, this one does not use WKB_NS; it is the OWL versionInfo property,
	 * given as a full literal URI.
	 */
	public static final URI KIMO_VERSION = new URIImpl("http://www.w3.org/2002/07/owl#versionInfo");
	
	public static final URI KIMO_BULGARIA = new URIImpl(WKB_NS + "Country_T.BU");
}
