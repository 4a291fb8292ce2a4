package com.zenvatra.kim.corpora;

import com.zenvatra.kim.client.corpora.KIMFeatureMap;

import java.util.Map;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Puts the XCES events of a document inside the root element and, within it, inside an element
 * whose attributes are the document features. XcesToGateHandler reads this form back.
 */
public class GateToXcesHandler extends ContentHandlerWrapper
{
	private final KIMFeatureMap features;

	public GateToXcesHandler(KIMFeatureMap features, ContentHandler ch)
	{
		super(ch);
		this.features = features;
	}

	public void startDocument() throws SAXException
	{
		wrapped.startDocument();
		wrapped.startElement("", XCESWriter.XML_ROOT_ELEMENT, XCESWriter.XML_ROOT_ELEMENT, new AttributesImpl());
		AttributesImpl atts = new AttributesImpl();
		for (Map.Entry<Object, Object> feature : features.entrySet())
		{
			String name = feature.getKey().toString();
			atts.addAttribute("", name, name, "CDATA", String.valueOf(feature.getValue()));
		}
		wrapped.startElement("", XCESWriter.DOCUMENT_FEATURES_TAG, XCESWriter.DOCUMENT_FEATURES_TAG, atts);
	}

	public void endDocument() throws SAXException
	{
		wrapped.endElement("", XCESWriter.DOCUMENT_FEATURES_TAG, XCESWriter.DOCUMENT_FEATURES_TAG);
		wrapped.endElement("", XCESWriter.XML_ROOT_ELEMENT, XCESWriter.XML_ROOT_ELEMENT);
		wrapped.endDocument();
	}
}
