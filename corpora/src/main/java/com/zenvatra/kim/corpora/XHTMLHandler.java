/*
 * Converts annotation start tags into XHTML start elements. Headings h1 to h6 become named
 * anchors, and other elements keep their name with the KIM-specific attributes removed. Every
 * element it opens is pushed onto the inherited openTags stack.
 */
package com.zenvatra.kim.corpora;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class XHTMLHandler extends AbstractXHTMLConvertor {

	public XHTMLHandler(ContentHandler contentHandler,
			TagBuilder instanceLinkBuilder) {
		super(contentHandler, instanceLinkBuilder);
	}

	@Override
	protected void startMarkupAnnotation(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		if (localName.equals("pre")) return;
		// A start tag met while the annotation tag is still open is dropped with a warning, and
		// nothing is pushed for it.
		if (openTags.size() > 0 && openTags.contains(annotationTag)) {
			log.warn(INCLUSION_WARNING);
			return;
		}
		Pattern pattern = Pattern.compile("h[1-6]");
		Matcher matcher = pattern.matcher(localName);
		if (matcher.matches()) {
			AttributesImpl newAtts = new AttributesImpl();

			String nameValue;
			// For example, an h2 carrying _kim_ann_id "17" becomes an anchor named "h17"; without
			// the id it is named "h2".
			if (atts.getValue(XCESWriter.ANNOTATION_ID) != null) {
				nameValue = "h" + atts.getValue(XCESWriter.ANNOTATION_ID);
			} else {
				nameValue = localName;
			}
			XHTMLUtilties.addAttribute(newAtts, "name", nameValue);
			contentHandler.startElement(XHTML_NS, "a", "a", newAtts);
			openTags.push("a");
		} else {
			AttributesImpl newAtts = new AttributesImpl(atts);
			int index = newAtts.getIndex(XCESWriter.KIM_ANN_SET);
			if (index > -1)
				newAtts.removeAttribute(index);
			index = newAtts.getIndex(XCESWriter.ANNOTATION_ID);
			if (index > -1)
				newAtts.removeAttribute(index);
			contentHandler.startElement(XHTML_NS, localName, qName, newAtts);
			openTags.push(qName);
		}
	}
}
