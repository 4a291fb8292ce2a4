/*
 * Forwards every ContentHandler callback unchanged to one wrapped handler. Subclasses can override
 * only the events they need to change and inherit pass-through behaviour for the rest. unwrap
 * returns the delegate itself, for callers that need the handler underneath.
 */
package com.zenvatra.kim.corpora;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class ContentHandlerWrapper implements ContentHandler
{
	/**
	 * Receives every event; it is fixed at construction and never replaced.
	 */
	protected final ContentHandler wrapped;

	public ContentHandlerWrapper(ContentHandler wrapped)
	{
		this.wrapped = wrapped;
	}

	/**
	 * Returns the same handler given to the constructor, not a copy.
	 */
	public ContentHandler unwrap()
	{
		return wrapped;
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException
	{
		wrapped.characters(ch, start, length);
	}

	public void endDocument() throws SAXException
	{
		wrapped.endDocument();
	}

	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException
	{
		wrapped.endElement(namespaceURI, localName, qName);
	}

	public void endPrefixMapping(String prefix) throws SAXException
	{
		wrapped.endPrefixMapping(prefix);
	}

	public void ignorableWhitespace(char[] ch, int start, int length)
			throws SAXException
	{
		wrapped.ignorableWhitespace(ch, start, length);
	}

	public void processingInstruction(String target, String data)
			throws SAXException
	{
		wrapped.processingInstruction(target, data);
	}

	public void setDocumentLocator(Locator locator)
	{
		wrapped.setDocumentLocator(locator);
	}

	public void skippedEntity(String name) throws SAXException
	{
		wrapped.skippedEntity(name);
	}

	public void startDocument() throws SAXException
	{
		wrapped.startDocument();
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException
	{
		wrapped.startElement(namespaceURI, localName, qName, atts);
	}

	public void startPrefixMapping(String prefix, String uri)
			throws SAXException
	{
		wrapped.startPrefixMapping(prefix, uri);
	}
}
