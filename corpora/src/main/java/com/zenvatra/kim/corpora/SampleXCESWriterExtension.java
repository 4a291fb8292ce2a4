package com.zenvatra.kim.corpora;

import java.util.Stack;

import org.openrdf.model.impl.URIImpl;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * A sample ContentHandlerWrapper Filter that is used to distribute the main classifier field
 * and generate a <span with a class for each new annotation.
 */
public class SampleXCESWriterExtension extends ContentHandlerWrapper {

	/**
	 * The output ContentHandler.
	 */
	private final ContentHandler output;

	/**
	 * Holds one entry per open element, recording whether a span was opened for it. This lets
	 * endElement close exactly those spans, innermost first.
	 */
	private final Stack<Boolean> memory = new Stack<Boolean>();

	/**
	 * Creates a new instance of SampleXCESWriterExtension.
	 * 
	 * @param wrapped
	 *            The wrapped ContentHandler.
	 * @param output
	 *            The output ContentHandler.
	 */
	public SampleXCESWriterExtension(final ContentHandler wrapped, final ContentHandler output) {
		super(wrapped);

		this.output = output;
	}

	public void startElement(final String namespace, final String localName, final String qName, final Attributes atts) throws SAXException {
		wrapped.startElement(namespace, localName, qName, atts);
		
		AttributesImpl attsSpan = new AttributesImpl();
		
		if (atts.getValue("class") != null) {
			
			// The class value is cut to its URI local name, e.g. ".../ns#Person" becomes "Person".
			attsSpan.addAttribute("", "class", "class", "", new URIImpl(atts.getValue("class")).getLocalName());
			output.startElement("http://www.w3.org/1999/xhtml", "span", "span", attsSpan);
			memory.push(true);
		} else {
			memory.push(false);
		}
	}

	public void endElement(final String namespace, final String localName, final String qName) throws SAXException {

		boolean flag = false;

		// An end with no recorded start closes no span.
		if (!memory.isEmpty()) {
			flag = memory.pop();
		}

		if (flag) {
			output.endElement("http://www.w3.org/1999/xhtml", "span", "span");
		}

		wrapped.endElement(namespace, localName, qName);
	}
}
