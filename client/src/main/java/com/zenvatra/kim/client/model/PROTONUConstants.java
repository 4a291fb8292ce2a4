/*
 * Builds the URIs of the PROTONU classes and properties by adding a local name to PROTONU_NS.
 * PROTONU_NS is the inherited PROTON root followed by "protonu#", so every URI here follows
 * whatever root PROTONTConstants holds.
 */
package com.zenvatra.kim.client.model;

/**
 * Constants for the PROTONU ontology
 */
public class PROTONUConstants extends PROTONTConstants
{
	//Namespace
	public static final String PROTONU_NS = PROTON_NS_ROOT + "protonu#";

	//Classes
	public static final String CLASS_CITY = PROTONU_NS + "City";
	public static final String CLASS_COMPANY = PROTONU_NS + "Company";
	public static final String CLASS_COUNTRY = PROTONU_NS + "Country";
	public static final String CLASS_E_MAIL = PROTONU_NS + "EMail";
	public static final String CLASS_HOME_PAGE = PROTONU_NS + "HomePage";
	public static final String CLASS_INDUSTRY_SECTOR = PROTONU_NS + "IndustrySector";
	public static final String CLASS_PROVINCE = PROTONU_NS + "Province";
	public static final String CLASS_RESEARCH_AREA = PROTONU_NS + "ResearchArea";
	public static final String CLASS_SCIENCE = PROTONU_NS + "Science";
	public static final String CLASS_STOCK_EXCHANGE = PROTONU_NS + "StockExchange";

	//Properties
	public static final String PROPERTY_ACTIVE_IN_SECTOR = PROTONU_NS + "activeInSector";
	public static final String PROPERTY_FISCAL_NET_INCOME = PROTONU_NS + "fiscalNetIncome";
	public static final String PROPERTY_FISCAL_SALES = PROTONU_NS + "fiscalSales";
	public static final String PROPERTY_HAS_ADDRESS = PROTONU_NS + "hasAddress";
	public static final String PROPERTY_HAS_CODE = PROTONU_NS + "hasCode";
	public static final String PROPERTY_HAS_WEB_PAGE = PROTONU_NS + "hasWebPage";
	public static final String PROPERTY_STOCK_EXCHANGE_INDEX = PROTONU_NS + "stockExchangeIndex";
	public static final String PROPERTY_SUB_SECTOR_OF = PROTONU_NS + "subSectorOf";
	public static final String PROPERTY_TRADED_ON = PROTONU_NS + "tradedOn";
}
