/*
 * Converts the SAX events of an annotated XCES document into XHTML events and forwards them to a
 * wrapped ContentHandler. The root element becomes an outer div and the document-features element
 * is dropped. Elements of the "Markup" set go to the subclass's startMarkupAnnotation, and other
 * annotations become "a" links with attributes chosen by the TagBuilder. The openTags stack keeps
 * starts and ends in step: each accepted start leaves one more entry on it, and each end pops one
 * entry and closes it unless it is empty. Character data is passed on through
 * XHTMLUtilties.replaceNewLines.
 */
package com.zenvatra.kim.corpora;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Class used as a content handler in a SAX parser to generate XHTML from KIMDocument
 */
public abstract class AbstractXHTMLConvertor implements ContentHandler
{
	/**
	 * Puts the annotation name in the class attribute and highlights every annotation, whatever
	 * its features.
	 */
	public static class DefaultTagBuilder implements TagBuilder
	{
		public Map<String, String> buildAttributes(String annName,
				Attributes features)
		{
			Map<String, String> attributeMap = new HashMap<String, String>(1);
			attributeMap.put("class", annName);
			return attributeMap;
		}

		public boolean shouldHighlight(Attributes features, String annName)
		{
			return true;
		}
	}

	/**
	 * Decides which annotations become links and what attributes those links carry; an
	 * ANNOTATION_ID key in the returned map is never written out.
	 */
	public static interface TagBuilder
	{
		public Map<String, String> buildAttributes(String annName,
				Attributes features);

		public boolean shouldHighlight(Attributes features, String annName);
	}

	protected static final Logger log = Logger.getLogger(AbstractXHTMLConvertor.class);

	protected static final String annotationTag = "a";

	protected ContentHandler contentHandler;

	/**
	 * Stack to keep track of the tags that we have opened but not yet closed.
	 */
	protected Stack<String> openTags;

	protected final static String INCLUSION_WARNING = "Skipping annotation, html does not allow a link to contain another tag";

	protected final TagBuilder instanceLinkBuilder;

	public AbstractXHTMLConvertor(
					ContentHandler contentHandler,
					TagBuilder instanceLinkBuilder)
	{
		this.contentHandler = contentHandler;
		this.instanceLinkBuilder = instanceLinkBuilder;
		this.openTags = new Stack<String>();
	}

	/**
	 * DocumentFeatures is dropped and XcesGateDocument becomes the outer div. Elements in the
	 * "Markup" set go to the subclass, and the rest become links if the builder allows. An element
	 * that emits nothing pushes an empty entry, so that its end closes nothing.
	 */
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
							 throws SAXException
	{
		if (localName == null || localName.length() == 0)
		{
			log.error("Cannot process the element, localName is empty!");
			return;
		}
		if (XCESWriter.DOCUMENT_FEATURES_TAG.equals(localName))
		{
			return;
		}
		if (XCESWriter.XML_ROOT_ELEMENT.equals(localName))
		{
			contentHandler.startElement(
					XHTML_NS, "div", "div",
					atts
					);
			return;
		}
		String annSet = null;
		if(atts != null)
		{
			annSet = atts.getValue(XCESWriter.KIM_ANN_SET);
		}
		// The stack size is recorded so that a start which emitted nothing can be detected
		// afterwards; a subclass's startMarkupAnnotation must push exactly one entry when it emits
		// a start tag, or none when it emits nothing.
		int depth = openTags.size();
		if ("Markup".equals(annSet))
		{
			startMarkupAnnotation(namespaceURI, localName, qName, atts);
		}
		else if (instanceLinkBuilder.shouldHighlight(atts, localName))
		{
			startDefaultSetAnnotation(namespaceURI, localName, atts);
		}
		// Applies when the element was not highlighted, when the subclass declined it, or when a
		// nested link was skipped, so the matching endElement pops this entry instead of closing
		// an outer tag.
		if (openTags.size() == depth)
		{
			openTags.push("");
		}
	}

	protected abstract void startMarkupAnnotation(
					String namespaceURI,
					String localName,
					String qName,
					Attributes atts
	)
			throws SAXException;

	private void startDefaultSetAnnotation(String namespaceURI, String localName, Attributes atts)
							throws SAXException
	{
		// The whole stack is searched, so a link anywhere below blocks a new one; for example, a
		// stack of ["a", ""] still rejects a link.
		if (openTags.size() > 0 && openTags.contains(annotationTag))
		{
			log.debug(INCLUSION_WARNING);
			return;
		}
		AttributesImpl annotAtts = new AttributesImpl();
		Map<String,String> attrMap = instanceLinkBuilder.buildAttributes(localName, atts);
		for(Map.Entry<String, String> ent : attrMap.entrySet())
		{
			// The annotation id is kept out of the XHTML attributes; every other builder entry is
			// copied.
			if(!ent.getKey().equals(XCESWriter.ANNOTATION_ID))
			{
				XHTMLUtilties.addAttribute(annotAtts, ent.getKey(), ent.getValue());
			}
		}
		contentHandler.startElement(
				XHTML_NS, annotationTag, annotationTag,
				annotAtts
				);
		// Pushed only after the start event has gone out, so endElement closes exactly the tags
		// that were really opened.
		openTags.push(annotationTag);
	}

	public void endElement(String namespaceURI, String localName, String qName) throws SAXException
	{
		if (XCESWriter.DOCUMENT_FEATURES_TAG.equals(localName))
		{
			return;
		}
		// Closes the div opened for the root, whose start pushed no stack entry.
		if (XCESWriter.XML_ROOT_ELEMENT.equals(localName))
		{
			contentHandler.endElement(
					XHTML_NS, "div", "div");
		}
		// With nothing open there is no entry to pair this end with, so it is ignored.
		if(openTags.size() == 0)
		{
			return;
		}
		if (localName == null || localName.length() == 0)
		{
			log.error("Cannot process the element, localName is empty!");
			return;
		}
		// An empty entry stands for an element that opened no tag.
		String currentTag = openTags.pop();
		if(currentTag != null && currentTag.length() > 0)
		{
			contentHandler.endElement(
					XHTML_NS,
					currentTag,
					currentTag);
		}
	}

	public void endDocument() throws SAXException
	{
		contentHandler.endDocument();
	}

	public void startDocument() throws SAXException
	{
		contentHandler.startDocument();
		// The XHTML namespace becomes the default prefix straight after the document starts,
		// before any element is forwarded.
		contentHandler.startPrefixMapping("", XHTML_NS);
	}

	/**
	 * On failure the currently open tags are printed before the exception is rethrown to the
	 * parser.
	 */
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		try
		{
			XHTMLUtilties.replaceNewLines(ch, start, length, this.contentHandler);
		}
		catch (SAXException e)
		{
			System.out.println(openTags);
			throw e;
		}
	}

	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
	{
		XHTMLUtilties.replaceNewLines(ch, start, length, this.contentHandler);
	}

	public void setDocumentLocator(Locator locator)
	{
		contentHandler.setDocumentLocator(locator);
	}

	public void startPrefixMapping(String prefix, String uri) throws SAXException
	{
		contentHandler.startPrefixMapping(prefix, uri);
	}

	public void endPrefixMapping(String prefix) throws SAXException
	{
		contentHandler.endPrefixMapping(prefix);
	}

	public void processingInstruction(String target, String data) throws SAXException
	{
		contentHandler.processingInstruction(target, data);
	}

	public void skippedEntity(String name) throws SAXException
	{
		contentHandler.skippedEntity(name);
	}

	public final static String XHTML_NS = "http://www.w3.org/1999/xhtml";
}
