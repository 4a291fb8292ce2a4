/*
 * Checks that WKBConstants joins each local name to the right namespace. PROTON module terms go
 * under the PROTON root, KIM ontology terms under the KIM root, and an OWL term under the W3C
 * namespace.
 */
package com.zenvatra.kim.client.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WKBConstantsTest {

	/**
	 * The build runs these tests with the PROTON root set to http://proton.example/2006/ and the
	 * KIM root left at its default.
	 */
	@Test
	public void urisAreNamespaceRootsPlusLocalNames() {
		assertEquals("http://proton.example/2006/", WKBConstants.PROTON_NS_ROOT);
		assertEquals("http://proton.example/2006/protonu#StockExchange", WKBConstants.KIMO_STOCK_EXCHANGE.toString());
		assertEquals("http://proton.example/2006/protonu#tradedOn", WKBConstants.KIMO_TRADED_ON.toString());
		assertEquals("http://proton.example/2006/protonu#Province", WKBConstants.KIMO_STATE.toString());
		assertEquals("http://proton.example/2006/protont#JobPosition", WKBConstants.KIMO_POSITION.toString());
		assertEquals("http://proton.example/2006/protons#Entity", WKBConstants.KIMO_ENTITY.toString());
		assertEquals("http://proton.example/2006/protonkm#Mention", WKBConstants.CLASS_MENTION);
		assertEquals("http://www.zenvatra.com/kim/2006/05/wkb#Country_T.BU", WKBConstants.KIMO_BULGARIA.toString());
		assertEquals("http://www.zenvatra.com/kim/2006/05/kimso#nercRule", WKBConstants.KIMO_NERC_RULE.toString());
		// versionInfo lies in the OWL namespace, which depends on neither root.
		assertEquals("http://www.w3.org/2002/07/owl#versionInfo", WKBConstants.KIMO_VERSION.toString());
	}
}
