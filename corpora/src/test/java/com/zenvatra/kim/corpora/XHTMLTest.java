/*
 * Renders documents to XHTML by feeding XCESWriter into different content handler chains that end
 * in an EchoXmlHandler, then compares the exact output. It covers the basic convertor, which turns
 * markup into classed divs, and XHTMLHandler, which keeps markup elements. It also covers the RDFa
 * and sample extensions, which add typed spans for annotations that carry instance and class
 * features.
 */
package com.zenvatra.kim.corpora;

import static org.junit.Assert.assertEquals;

import com.zenvatra.kim.client.corpora.KIMDocument;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.xces.standoff.EchoXmlHandler;
import org.xml.sax.ContentHandler;

public class XHTMLTest extends GateTestCase {

	/**
	 * The root div is left open so each expected string can add namespace declarations or just the
	 * closing bracket.
	 */
	private static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><div xmlns=\"http://www.w3.org/1999/xhtml\"";
	private static final String RDFA_PREFIXES = " xmlns:dc=\"http://purl.org/dc/terms/\""
			+ " xmlns:protont=\"http://proton.semanticweb.org/2006/05/protont#\""
			+ " xmlns:protonu=\"http://proton.semanticweb.org/2006/05/protonu#\""
			+ " xmlns:wkb=\"http://www.zenvatra.com/kim/2006/05/wkb#\">";

	/**
	 * Builds the handler chain that sits in front of the writer, given the writer itself.
	 */
	private interface Pipeline {
		ContentHandler build(ContentHandler out);
	}

	private static String render(KIMDocument doc, Pipeline pipeline) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new XCESWriter().write(doc, pipeline.build(new EchoXmlHandler(out)));
		return out.toString(StandardCharsets.UTF_8);
	}

	private static KIMDocumentImpl capitals() throws Exception {
		KIMDocumentImpl doc = new KIMDocumentImpl("Sofia is in Bulgaria.", true);
		doc.putFeature("URL", "http://example.org/doc");
		doc.putFeature("DOCTYPE", "http://proton.semanticweb.org/2006/05/protont#Document");
		doc.putFeature("SUBJECT", "Geography");
		doc.putFeature("SOURCE", "Atlas");
		doc.putFeature("LANGUAGE", "en");
		doc.putFeature("TITLE", "Capitals");
		doc.getAnnotations().add(0, 5, "Location", features("inst", "http://www.zenvatra.com/kim/2006/05/wkb#City_Sofia",
				"class", "http://proton.semanticweb.org/2006/05/protonu#City"));
		// Inside Sofia: the spans of the enclosing annotation still cover the whole word.
		doc.getAnnotations().add(0, 3, "Token", features());
		// Bulgaria runs from offset 12 to 20, and its URIs lie outside the namespaces declared in
		// the output.
		doc.getAnnotations().add(12, 20, "Location", features("inst", "http://example.org/onto#Bulgaria",
				"class", "http://example.org/onto#Country"));
		return doc;
	}

	@Test
	public void basicConvertorLinksAnnotations() throws Exception {
		String html = render(sampleDocument(),
				out -> new BasicXHTMLConvertor(out, new AbstractXHTMLConvertor.DefaultTagBuilder()));
		// Both markup annotations become divs classed by their type, and the Location annotations
		// become links classed Location.
		assertEquals(HEAD + "><div class=\"p\"><a class=\"Location\">New York City</a> is big.</div>"
				+ "<br/>\u00A0\u00A0<div class=\"h2\">It lies in <a class=\"Location\">New York State</a>.</div></div>",
				html);
	}

	@Test
	public void xhtmlHandlerKeepsMarkup() throws Exception {
		String html = render(sampleDocument(),
				out -> new XHTMLHandler(out, new AbstractXHTMLConvertor.DefaultTagBuilder()));
		assertEquals(HEAD + "><p id=\"intro\"><a class=\"Location\">New York City</a> is big.</p>"
				+ "<br/>\u00A0\u00A0<a name=\"h4\">It lies in New York State.</a></div>", html);
	}

	@Test
	public void rdfaMarksDocumentAndInstances() throws Exception {
		String html = render(capitals(),
				out -> new RDFaXCESWriterExtension(new XHTMLHandler(out, new RDFaLinkBuilder()), out));
		// URIs under a declared namespace are shortened to prefix form, as wkb:City_Sofia and
		// protonu:City, while the example.org ones stay whole. The document URL and type go on the
		// outer div, and SUBJECT, SOURCE, LANGUAGE and TITLE become dc properties. The Token
		// inside Sofia leaves no element.
		assertEquals(HEAD + RDFA_PREFIXES
				+ "<div about=\"http://example.org/doc\" typeof=\"http://proton.semanticweb.org/2006/05/protont#Document\">"
				+ "<span property=\"dc:subject\">Geography</span><span property=\"dc:source\">Atlas</span>"
				+ "<span property=\"dc:language\">en</span><span property=\"dc:title\">Capitals</span><div>"
				+ "<a rel=\"wkb:City_Sofia\"><span typeof=\"protonu:City\">Sofia</span></a> is in "
				+ "<a rel=\"http://example.org/onto#Bulgaria\"><span typeof=\"http://example.org/onto#Country\">Bulgaria</span></a>."
				+ "</div></div></div>", html);
	}

	@Test
	public void sampleExtensionSpansClasses() throws Exception {
		String html = render(capitals(), out -> new SampleXCESWriterExtension(
				new BasicXHTMLConvertor(out, new AbstractXHTMLConvertor.DefaultTagBuilder()), out));
		// The class feature becomes a span classed by the part after the hash, City or Country,
		// inside the Location link.
		assertEquals(HEAD + "><a class=\"Location\"><span class=\"City\">Sofia</span></a> is in "
				+ "<a class=\"Location\"><span class=\"Country\">Bulgaria</span></a>.</div>", html);
	}
}
