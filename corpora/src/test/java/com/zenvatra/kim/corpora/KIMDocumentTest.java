/*
 * Exercises KIMDocumentImpl as a wrapper over a GATE document. The tests read its text, features
 * and source URL, and query and remove annotations by type and id. They also list annotations at
 * one offset in nesting order, check offsets against the text length and reject spans outside the
 * text. The last test finalizes a second wrapper built over another one's GATE document.
 */
package com.zenvatra.kim.corpora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zenvatra.kim.client.corpora.KIMAnnotation;
import com.zenvatra.kim.client.corpora.KIMAnnotationImpl;
import com.zenvatra.kim.client.corpora.KIMAnnotationSet;
import com.zenvatra.kim.client.corpora.KIMCorporaException;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class KIMDocumentTest extends GateTestCase {

	@Test
	public void annotatedDocumentKeepsTextFeaturesAndAnnotations() throws Exception {
		KIMDocumentImpl doc = sampleDocument();
		doc.setSourceUrl(new URL("http://example.org/cities"));
		Integer sentence = doc.getAnnotations().add(0, 21, "Sentence", features("length", "21"));

		assertEquals(TEXT, doc.getContent());
		assertEquals("sample", doc.getName());
		assertEquals("Cities", doc.getFeatures().get("TITLE"));
		assertEquals(new URL("http://example.org/cities"), doc.getSourceUrl());

		KIMAnnotationSet annotations = doc.getAnnotations();
		// The sample holds three Location annotations, so with the Sentence added here the query
		// for both types finds four.
		assertEquals(3, annotations.get("Location").size());
		assertEquals(4, annotations.get(new HashSet<String>(Arrays.asList("Location", "Sentence"))).size());
		assertEquals(new HashSet<String>(Arrays.asList("Location", "Sentence")), annotations.getAllTypes());
		KIMAnnotation read = annotations.get(sentence);
		assertEquals("Sentence 0 21", describe(read));
		assertEquals("21", read.getFeatures().get("length"));
		// Only Markup is listed: the unnamed default set is reached through getAnnotations() and
		// is not among the names.
		assertEquals(Collections.singleton("Markup"), doc.getAnnotationSetNames());
		assertEquals(2, doc.getAnnotations("Markup").size());

		assertTrue(annotations.remove(read));
		assertFalse(annotations.contains(read));
		assertEquals(3, doc.getAnnotations().size());

		String xml = doc.toXML();
		assertTrue(xml.contains("It lies in"));
		assertTrue(xml.contains("Type=\"h2\" StartNode=\"22\" EndNode=\"48\""));
	}

	@Test
	public void annotationsAtAnOffsetComeInNestingOrder() throws Exception {
		KIMDocumentImpl doc = new KIMDocumentImpl("abcdefghij", true);
		KIMAnnotationSet set = doc.getAnnotations();
		set.add(5, 5, "Empty", features());
		set.add(0, 5, "Outer", features());
		set.add(3, 5, "Inner", features());
		set.add(5, 8, "Short", features());
		set.add(5, 10, "Long", features());
		set.add(1, 9, "Across", features());

		List<String> order = new ArrayList<String>();
		for (Object ann : doc.getAnnotationsForOffset(set, 5L)) {
			order.add(((KIMAnnotation) ann).getType());
		}
		// Only annotations that start or end at 5 are returned, so Across (1 to 9) is missing.
		// Empty comes first. Those ending at 5 follow with the shorter first (Inner 3 to 5, Outer
		// 0 to 5), then those starting at 5 with the longer first (Long 5 to 10, Short 5 to 8),
		// the order in which tags close and open there.
		assertEquals(Arrays.asList("Empty", "Inner", "Outer", "Long", "Short"), order);
		assertTrue(doc.getAnnotationsForOffset(set, null).isEmpty());
	}

	@Test
	public void offsetsMustLieWithinTheText() throws Exception {
		KIMDocumentImpl doc = new KIMDocumentImpl("abc", true);
		assertTrue(doc.isValidOffset(0L));
		// Offset 3 equals the length of abc and is valid as the end position; 4 lies past the
		// text.
		assertTrue(doc.isValidOffset(3L));
		assertFalse(doc.isValidOffset(4L));
		assertFalse(doc.isValidOffset(-1L));
		assertFalse(doc.isValidOffset(null));
		// An empty range passes; a reversed range or one that ends past the text fails.
		assertTrue(doc.isValidOffsetRange(2L, 2L));
		assertFalse(doc.isValidOffsetRange(3L, 2L));
		assertFalse(doc.isValidOffsetRange(0L, 4L));
	}

	@Test
	public void annotationPastTheTextIsRejected() throws Exception {
		KIMDocumentImpl doc = new KIMDocumentImpl("abc", true);
		KIMCorporaException ex = assertThrows(KIMCorporaException.class,
				() -> doc.getAnnotations().add(1, 9, "Location", features()));
		assertTrue(ex.getMessage(), ex.getMessage().startsWith("The span of the annotation [1 - 9] is invalid"));
		assertTrue(ex.getMessage(), ex.getMessage().contains("[length: 3]"));
		// The Object overload reports a bad annotation by returning false instead of throwing, and
		// the set stays empty.
		assertFalse(doc.getAnnotations().add((Object) new KIMAnnotationImpl(7, 2, 1, "Back", features())));
		assertTrue(doc.getAnnotations().isEmpty());
	}

	@Test
	public void wrapperNotOwningTheDocumentLeavesItWhenFinalized() throws Exception {
		KIMDocumentImpl owner = sampleDocument();
		new KIMDocumentImpl(owner.getGateDocument(), false).finalize();
		assertEquals(3, owner.getAnnotations().size());
		assertEquals(2, owner.getAnnotations("Markup").size());
	}
}
