package com.zenvatra.kim.corpora;

import java.util.Stack;

import org.apache.xerces.util.NamespaceSupport;
import org.openrdf.model.URI;
import org.openrdf.model.impl.URIImpl;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * A ContentHandlerWrapper Filter that writes RDFa markup: a div holding the document
 * features as properties, a rel attribute for each annotation instance and a
 * <span with a typeof for the annotation class.
 */
public class RDFaXCESWriterExtension extends ContentHandlerWrapper{

	/**
	 * Public Constant for DocumentFeatures
	 */
	public static final String URL = "url";
	/** Public Constant for DocumentFeatures */
	public static final String DOCTYPE = "doctype";
	/** Public Constant for DocumentFeatures */
	public static final String SUBJECT = "subject";
	/** Public Constant for DocumentFeatures */
	public static final String SOURCE = "source";
	/** Public Constant for DocumentFeatures */
	public static final String LANGUAGE = "language";
	/** Public Constant for DocumentFeatures */
	public static final String TITLE = "title";
	/** Public Constant for AnnotationFeatures */
	public static final String REL = "rel";
	/** Public Constant for AnnotationFeatures */
	public static final String TYPEOF = "typeof";
	/** Public Constant for RDFa */
	public static final String ABOUT = "about";
	/** Public Constant for XHTML */
	public static final String DIV = "div";
	/** Public Constant for XHTML */
	public static final String SPAN = "span";	
	/** Public Constant for XHTML */
	public static final String PROPERTY = "property";
	
	public static final String PROTONU = "protonu";
	public static final String PROTONT = "protont";
	public static final String WKB = "wkb";
	
	public static final String PROTONU_NS = "http://proton.semanticweb.org/2006/05/protonu#";
	public static final String PROTONT_NS = "http://proton.semanticweb.org/2006/05/protont#";
	public static final String WKB_NS = "http://www.zenvatra.com/kim/2006/05/wkb#";
	public static final String DC = "dc";
	public static final String DC_NS = "http://purl.org/dc/terms/";
	
	/**
	 * The output ContentHandler.
	 */
	private final ContentHandler output;
	
	/**
	 * Maps namespace URIs to the prefixes used in typeof and rel values. One context is pushed in
	 * the constructor and never popped.
	 */
	private NamespaceSupport prefixes;
	
	/**
	 * True while a typeof span is open. No second span opens until the element that opened this one
	 * ends.
	 */
	private boolean isSpanOpen;

	/**
	 * For each element not yet ended, whether it opened the typeof span.
	 */
	private final Stack<Boolean> spanOpeners = new Stack<Boolean>();
	
	/**
	 * Creates a new instance of RDFaXCESWriterExtension.
	 * 
	 * @param wrapped
	 *            The wrapped ContentHandler.
	 * @param output
	 *            The output ContentHandler.
	 */
	public RDFaXCESWriterExtension(final ContentHandler wrapped, final ContentHandler output) {
		super(wrapped);
		this.output = output;
		this.prefixes = new NamespaceSupport();
		this.isSpanOpen = false;
		
		this.prefixes.pushContext();
		this.prefixes.declarePrefix("", "http://www.w3.org/1999/xhtml");
		this.prefixes.declarePrefix(DC, DC_NS);
		this.prefixes.declarePrefix(PROTONT, PROTONT_NS);
		this.prefixes.declarePrefix(PROTONU, PROTONU_NS);
		this.prefixes.declarePrefix(WKB, WKB_NS);
	}

	/**
	 * For DocumentFeatures, emits an outer div carrying about/typeof, then dc property spans, then
	 * an inner div. Both divs stay open until DocumentFeatures ends.
	 */
	public void startElement(final String namespace, final String localName, final String qName,
			final Attributes elementAttributes) throws SAXException {
		if (XCESWriter.DOCUMENT_FEATURES_TAG.equals(localName)) {
			AttributesImpl docAttributes = new AttributesImpl();
			// An empty prefix copies the value unchanged.
			transferAttribute(elementAttributes, docAttributes, URL, ABOUT, "");
			transferAttribute(elementAttributes, docAttributes, DOCTYPE, TYPEOF, "");
			output.startElement("http://www.w3.org/1999/xhtml", DIV, DIV, docAttributes);
			outputFeatureAsProperty(elementAttributes, SUBJECT, DC);
			outputFeatureAsProperty(elementAttributes, SOURCE, DC);
			outputFeatureAsProperty(elementAttributes, LANGUAGE, DC);
			outputFeatureAsProperty(elementAttributes, TITLE, DC);
			output.startElement("http://www.w3.org/1999/xhtml", DIV, DIV, new AttributesImpl());
		}
		// rel is added before the wrapped handler sees the element. The span opens after it, so
		// the span nests inside the element.
		Attributes atts = addRelAttribute(elementAttributes);		
		wrapped.startElement(namespace, localName, qName, atts);		
		boolean wasSpanOpen = this.isSpanOpen;
		addTypeSpan(atts);
		this.spanOpeners.push(this.isSpanOpen && !wasSpanOpen);
	}

	/**
	 * Outputs a <span element, if this particular property has a non-empty value.
	 * 
	 * @param sourceAttributes
	 * @param feature
	 * @param prefix
	 * @throws SAXException
	 */
	private void outputFeatureAsProperty(final Attributes sourceAttributes, final String feature, final String prefix)
			throws SAXException {
		AttributesImpl propertyAttribute = new AttributesImpl();
		// Features are read under upper-case names, e.g. "subject" reads SUBJECT and is emitted as
		// property "dc:subject".
		String featureValue = sourceAttributes.getValue(feature.toUpperCase());
		if (featureValue != null && featureValue.trim().length() > 0) {
			propertyAttribute.addAttribute("http://www.w3.org/1999/xhtml",PROPERTY,PROPERTY,"",prefix+":"+feature);
			output.startElement("http://www.w3.org/1999/xhtml", SPAN, SPAN, propertyAttribute);
			output.characters(featureValue.toCharArray(), 0, featureValue.length());
			output.endElement("http://www.w3.org/1999/xhtml", SPAN, SPAN);
		}
	}
	
	/**
	 * Transfers the given attribute from one Attributes object into another,
	 * normally external Attributes, given the prefix with which the URI
	 * is resolved. 
	 * @param fromAttributes
	 * @param toAttributes
	 * @param transferItem
	 * @param asAttribute
	 * @param usingPrefix
	 */
	private void transferAttribute(final Attributes fromAttributes, AttributesImpl toAttributes,
			final String transferItem, final String asAttribute,
			final String usingPrefix) {
		String attributeValue = fromAttributes.getValue(transferItem.toUpperCase());
		if (attributeValue != null && attributeValue.trim().length() > 0) {
			if (usingPrefix.trim().length() > 0) {
				attributeValue = usingPrefix+":"+attributeValue;
			}
			toAttributes.addAttribute("http://www.w3.org/1999/xhtml", asAttribute, asAttribute, "", attributeValue);
		}
}
	
	private void addTypeSpan(Attributes atts) throws SAXException {
		String classValue = atts.getValue("class");
		if (classValue != null && classValue.trim().length() > 0 && !this.isSpanOpen) {			
			AttributesImpl attsSpan = new AttributesImpl();
			URI classURI = new URIImpl(classValue);

			// Xerces NamespaceSupport matches URIs by reference, so the namespace is interned to
			// match the literal constants declared in the constructor. A class in PROTONT_NS
			// becomes "protont:" plus its local name; a namespace with no prefix keeps the full URI.
			String prefix = this.prefixes.getPrefix(classURI.getNamespace().intern());
			if (prefix != null && prefix.trim().length() > 0) {
				prefix += ":";
			}
			attsSpan.addAttribute("http://www.w3.org/1999/xhtml", TYPEOF, TYPEOF, "", prefix == null ? classValue : prefix + classURI.getLocalName());			
			output.startElement("http://www.w3.org/1999/xhtml", SPAN, SPAN, attsSpan);
			this.isSpanOpen = true;
		}
	}
	
	private Attributes addRelAttribute(Attributes atts) {
		String instanceValue = atts.getValue("inst");
		// Values containing "%" get no rel attribute.
		if (instanceValue != null && instanceValue.trim().length() > 0 && !instanceValue.contains("%")) {
			AttributesImpl annotAtts = new AttributesImpl();
			URI instanceURI = new URIImpl(instanceValue);
			
			String prefix = this.prefixes.getPrefix(instanceURI.getNamespace().intern());
			if (prefix != null && prefix.trim().length() > 0) {
				prefix += ":";
			}
			// rel comes first. All original attributes follow, re-tagged with the XHTML namespace
			// URI.
			annotAtts.addAttribute("http://www.w3.org/1999/xhtml", REL, REL, "", prefix == null ? instanceValue : prefix + instanceURI.getLocalName());
			for (int i = 0;i < atts.getLength();i++) {
				annotAtts.addAttribute("http://www.w3.org/1999/xhtml", atts.getQName(i), atts.getQName(i), "", atts.getValue(i));
			}
			atts = annotAtts;
		}
		
		return atts;
	}

	/**
	 * The element that opened the span closes it before the wrapped end, so tags nest correctly.
	 * The two DocumentFeatures divs close after it, inner first.
	 */
	public void endElement(final String namespace, final String localName, final String qName) throws SAXException {
		if (this.spanOpeners.pop()) {
			this.output.endElement("http://www.w3.org/1999/xhtml", SPAN, SPAN);
			this.isSpanOpen = false;
		}
		wrapped.endElement(namespace, localName, qName);
		if (XCESWriter.DOCUMENT_FEATURES_TAG.equals(localName)) {
			output.endElement("http://www.w3.org/1999/xhtml", DIV, DIV);
			output.endElement("http://www.w3.org/1999/xhtml", DIV, DIV);
		}
	}
	
	@Override
	public void startDocument() throws SAXException {
		this.wrapped.startDocument();
		
		// These prefixes are announced to output after the wrapped handler's startDocument. No
		// matching endPrefixMapping is sent here.
		this.output.startPrefixMapping(DC,DC_NS);
		this.output.startPrefixMapping(PROTONT,PROTONT_NS);
		this.output.startPrefixMapping(PROTONU,PROTONU_NS);
		this.output.startPrefixMapping(WKB,WKB_NS);
	}
}
