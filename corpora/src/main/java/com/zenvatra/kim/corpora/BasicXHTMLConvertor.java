/*
 * Renders each element of the "Markup" set as a div whose class is the element's local name, and
 * pushes "div" so that the base endElement closes it.
 */
package com.zenvatra.kim.corpora;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Creates simple XHTML markup without additional formatting
 */
public class BasicXHTMLConvertor extends AbstractXHTMLConvertor
{
	public BasicXHTMLConvertor(ContentHandler contentHandler,
			TagBuilder instanceLinkBuilder)
	{
		super(contentHandler, instanceLinkBuilder);
	}

	@Override
	protected void startMarkupAnnotation(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException
	{
		// Inside an open link no div is emitted and nothing is pushed; the base startElement then
		// pushes an empty entry for this element.
		if (openTags.size() > 0 && openTags.contains(annotationTag))
		{
			log.warn(INCLUSION_WARNING);
			return;
		}
		AttributesImpl newAtts = new AttributesImpl();
		XHTMLUtilties.addAttribute(newAtts, "class", localName);
		String tempTag = "div";
		contentHandler.startElement(XHTML_NS, tempTag, tempTag,
				newAtts);
		openTags.push(tempTag);
	}
}
