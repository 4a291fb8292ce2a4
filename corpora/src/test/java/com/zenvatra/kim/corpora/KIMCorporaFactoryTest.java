/*
 * Checks that KIMCorporaFactory copies a KIMDocumentImpl into a GATE TextualDocument and reads
 * GATE XML back into a KIMDocument. Each test builds the shared sample document and converts it
 * once. It then compares content, name, source URL, the TITLE feature and whole annotation sets
 * through the describe helper of GateTestCase.
 */
package com.zenvatra.kim.corpora;

import static org.junit.Assert.assertEquals;

import com.zenvatra.kim.client.corpora.KIMDocument;

import gate.Annotation;
import gate.TextualDocument;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class KIMCorporaFactoryTest extends GateTestCase {

	@Test
	public void gateDocumentCopiesTextFeaturesAndDefaultAnnotations() throws Exception {
		KIMDocumentImpl doc = sampleDocument();
		doc.setSourceUrl(new URL("http://example.org/cities"));
		// The id returned by add is looked up in the copy further down, so the copy must keep
		// annotation ids, not just types and offsets.
		Integer id = doc.getAnnotations().add(9, 13, "Token", features("string", "City"));

		TextualDocument gate = KIMCorporaFactory.createGateDocument(doc);

		assertEquals(TEXT, gate.getContent().toString());
		assertEquals("sample", gate.getName());
		assertEquals(new URL("http://example.org/cities"), gate.getSourceUrl());
		assertEquals("Cities", gate.getFeatures().get("TITLE"));
		assertEquals(describe(doc.getGateDocument().getAnnotations(), ""), describe(gate.getAnnotations(), ""));
		Annotation token = gate.getAnnotations().get(id);
		assertEquals("Token", token.getType());
		assertEquals(9L, token.getStartNode().getOffset().longValue());
	}

	@Test
	public void gateXmlIsReadBack() throws Exception {
		KIMDocumentImpl doc = sampleDocument();

		KIMDocument back = KIMCorporaFactory.fromGATEXML(
				new ByteArrayInputStream(doc.toXML().getBytes(StandardCharsets.UTF_8)));

		assertEquals(TEXT, back.getContent());
		// fromGATEXML is declared to return KIMDocument, and the cast relies on it being a
		// KIMDocumentImpl so that its GATE annotation sets can be compared.
		assertEquals(describe(doc.getGateDocument().getAnnotations(), ""),
				describe(((KIMDocumentImpl) back).getGateDocument().getAnnotations(), ""));
		assertEquals(describe(doc.getGateDocument().getAnnotations("Markup"), ""),
				describe(((KIMDocumentImpl) back).getGateDocument().getAnnotations("Markup"), ""));
		assertEquals("Cities", back.getFeatures().get("TITLE"));
	}
}
