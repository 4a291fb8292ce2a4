/*
 * Round-trips the sample GATE document through the GATE XML, compressed XML and XCES
 * serializations. Each checks that text, annotation set names, annotations and the TITLE feature
 * come back unchanged. Other tests cover XCES dropping annotations that cross others and how GATE
 * XML writes and reads a TIMESTAMP feature. They also cover XCESWriter turning any failure to read
 * a document into an IOException, and XcesToGateHandler rejecting malformed XML.
 */
package com.zenvatra.kim.corpora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zenvatra.kim.client.corpora.KIMAnnotationSet;
import com.zenvatra.kim.client.corpora.KIMCorporaException;
import com.zenvatra.kim.client.corpora.KIMFeatureMap;
import com.zenvatra.kim.corpora.serialization.CompressedXMLSerialization;
import com.zenvatra.kim.corpora.serialization.DocSerializationStream;
import com.zenvatra.kim.corpora.serialization.GateXMLSerialization;

import gate.Annotation;
import gate.TextualDocument;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.xces.standoff.EchoXmlHandler;
import org.xml.sax.InputSource;

public class SerializationTest extends GateTestCase {

	/**
	 * Writes into memory and reads the bytes back through the same serialization, so each format
	 * is tested only against itself.
	 */
	private static TextualDocument roundTrip(DocSerializationStream serialization, TextualDocument doc)
			throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		serialization.write(doc, out);
		return serialization.read(new ByteArrayInputStream(out.toByteArray()));
	}

	private static void assertSameDocument(TextualDocument doc, TextualDocument back, String leaveOut) {
		assertEquals(TEXT, back.getContent().toString());
		assertEquals(doc.getAnnotationSetNames(), back.getAnnotationSetNames());
		// The third argument goes to describe for the read-back side only; the XCES test passes
		// XCESWriter.ANNOTATION_ID, the feature in which read-back annotations carry their former
		// ids.
		assertEquals(describe(doc.getAnnotations(), ""), describe(back.getAnnotations(), leaveOut));
		assertEquals(describe(doc.getAnnotations("Markup"), ""), describe(back.getAnnotations("Markup"), leaveOut));
		assertEquals("Cities", back.getFeatures().get("TITLE"));
	}

	@Test
	public void gateXmlRoundTrip() throws Exception {
		TextualDocument doc = sampleDocument().getGateDocument();
		assertSameDocument(doc, roundTrip(new GateXMLSerialization(), doc), "");
	}

	@Test
	public void compressedRoundTrip() throws Exception {
		TextualDocument doc = sampleDocument().getGateDocument();
		assertSameDocument(doc, roundTrip(new CompressedXMLSerialization(), doc), "");
	}

	@Test
	public void xcesRoundTripKeepsFormerIds() throws Exception {
		KIMDocumentImpl doc = sampleDocument();
		// A zero-length annotation is added so that an empty span also has to survive XCES.
		doc.getAnnotations().add(13, 13, "Empty", features());
		TextualDocument gate = doc.getGateDocument();

		TextualDocument back = roundTrip(new SerializationXCES(), gate);

		assertSameDocument(gate, back, XCESWriter.ANNOTATION_ID);
		for (Annotation ann : back.getAnnotations()) {
			// The former id comes back as a String feature and is parsed to find the source
			// annotation, whose type and offsets must match.
			Annotation former = gate.getAnnotations().get(Integer.valueOf((String) ann.getFeatures().get(XCESWriter.ANNOTATION_ID)));
			assertEquals(former.getType(), ann.getType());
			assertEquals(former.getStartNode().getOffset(), ann.getStartNode().getOffset());
			assertEquals(former.getEndNode().getOffset(), ann.getEndNode().getOffset());
		}
	}

	@Test
	public void xcesLeavesOutCrossingAnnotations() throws Exception {
		KIMDocumentImpl doc = document("abcdefgh");
		doc.getAnnotations().add(0, 4, "First", features());
		doc.getAnnotations().add(2, 6, "Crossing", features());
		// Crossing starts inside First and ends past it, so it cannot nest; Second starts where
		// First ends and does nest. Only those two come back.
		doc.getAnnotations().add(4, 8, "Second", features());

		TextualDocument back = roundTrip(new SerializationXCES(), doc.getGateDocument());

		assertEquals("abcdefgh", back.getContent().toString());
		assertEquals(2, back.getAnnotations().size());
		assertTrue(back.getAnnotations().get("Crossing").isEmpty());
	}

	@Test
	public void timestampIsWrittenAsDateAndReadAsMilliseconds() throws Exception {
		TextualDocument doc = sampleDocument().getGateDocument();
		long now = new Date().getTime();
		doc.getFeatures().put("TIMESTAMP", now);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new GateXMLSerialization().write(doc, out);
		String date = GateXMLSerialization.df.format(new Date(now));
		// Writing replaces the long in the source document's own feature map with the formatted
		// date string.
		assertEquals(date, doc.getFeatures().get("TIMESTAMP"));
		assertTrue(out.toString(StandardCharsets.UTF_8).contains(date));

		TextualDocument back = new GateXMLSerialization().read(new ByteArrayInputStream(out.toByteArray()));
		// The expected value is the parsed date rather than now, so whatever precision the df
		// format drops is dropped on both sides.
		assertEquals(GateXMLSerialization.df.parse(date).getTime(), back.getFeatures().get("TIMESTAMP"));
	}

	@Test
	public void xcesWriteFailsWhenTheDocumentCannotBeRead() throws Exception {
		KIMDocumentImpl noAnnotations = new KIMDocumentImpl(TEXT, true) {
			public KIMAnnotationSet getAnnotations() throws KIMCorporaException {
				throw new KIMCorporaException("no annotations");
			}
		};
		KIMDocumentImpl noFeatures = new KIMDocumentImpl(TEXT, true) {
			public KIMFeatureMap getFeatures() {
				throw new IllegalStateException("no features");
			}
		};
		KIMDocumentImpl noContent = new KIMDocumentImpl(TEXT, true) {
			public String getContent() throws KIMCorporaException {
				throw new KIMCorporaException("no content");
			}
		};
		// Each subclass fails at a single accessor, one of them with an unchecked exception, and
		// write must report all three as IOException.
		for (KIMDocumentImpl doc : Arrays.asList(noAnnotations, noFeatures, noContent)) {
			assertThrows(IOException.class,
					() -> new XCESWriter().write(doc, new EchoXmlHandler(new ByteArrayOutputStream())));
		}
	}

	@Test
	public void malformedXcesIsRejected() {
		// Mis-nested tags and a document cut off before its end must both fail as IOException
		// rather than as a SAX error.
		assertThrows(IOException.class, () -> new XcesToGateHandler().parse(new InputSource(new StringReader(
				"<XcesGateDocument><a>x<b>y</a></b></XcesGateDocument>"))));
		assertThrows(IOException.class, () -> new XcesToGateHandler().parse(new InputSource(new StringReader(
				"<XcesGateDocument><a>x"))));
	}
}
