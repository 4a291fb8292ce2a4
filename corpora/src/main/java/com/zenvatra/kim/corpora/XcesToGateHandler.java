/*
 * Rebuilds a GATE document from XCES markup of the kind XCESWriter produces. A SAX parser feeds
 * this handler. Character events append to a text buffer and advance an offset counter. Each
 * annotation start element pushes a Tag holding the current offset, and the matching end element
 * pops it and adds an annotation from that offset to the current one. The text becomes the
 * document content only in endDocument, so getDocument is complete only after parse returns.
 */
package com.zenvatra.kim.corpora;

import gate.Factory;
import gate.FeatureMap;
import gate.TextualDocument;
import gate.corpora.DocumentContentImpl;
import gate.corpora.DocumentImpl;
import gate.util.InvalidOffsetException;

import java.io.IOException;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class XcesToGateHandler
	extends DefaultHandler
{

	/**
	 * An annotation opened but not yet closed: its start offset, name, target set and features.
	 */
	private class Tag {
		
		public final long from;
		public final String annName;
		public final String annSet;
		public final FeatureMap features;
		public Tag(long from, String annName, FeatureMap features, String annSet){
			this.from = from;
			this.annName = annName;
			this.features = features;
			this.annSet = annSet;
		}
	}

	// Accepts any offset within the content parsed so far.
	private class TolerantDocumentImpl extends DocumentImpl {

		private static final long serialVersionUID = 3068159817113812922L;

		/**
		 * Annotations are added while the document content is still empty, so the bound comes from
		 * parsedContent; with 10 characters parsed, 10 passes and 11 fails.
		 */
		@Override
		public boolean isValidOffset(Long offset) {
			if (offset == null) {
				return false;
			}
			return offset <= parsedContent.length() && offset >= 0;
		}
		
	}

	private static final Logger log = Logger.getLogger(XcesToGateHandler.class);

  private TextualDocument document = new TolerantDocumentImpl();
  private XMLReader parser;
  private StringBuilder parsedContent;
  private Stack<Tag> tags;
  
  public XcesToGateHandler()
  {
    document.setContent(new DocumentContentImpl());
    tags = new Stack<Tag>();
    parsedContent = new StringBuilder();

    parser = new SAXParser();
    // These features turn off external entities and external DTD loading; a parser that rejects
    // them only logs a warning.
    try {
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    } catch (SAXException e) {
      log.warn("Could not disable external entities.", e);
    }
    parser.setContentHandler(this);
  }

  public void parse(InputSource input) throws IOException{
    try {
      parser.parse(input);
    }catch(SAXException saxe){
      // Malformed-markup errors raised by this handler reach the caller here as an IOException
      // that carries only the message.
      throw new IOException(saxe.getMessage());
    }
  }

  public void startElement(String uri, String localName, String qName,
          Attributes atts) throws SAXException
  {
	  if(XCESWriter.XML_ROOT_ELEMENT.equals(qName)){
		  return;
	  }else if(XCESWriter.DOCUMENT_FEATURES_TAG.equals(qName)){
		  // The attributes replace the document's whole feature map.
		  FeatureMap docFeatures = Factory.newFeatureMap();
		  for(int i = 0; i < atts.getLength(); ++i){
			  String name = atts.getQName(i);
			  String value = atts.getValue(i);
			  if(name == null || value == null){
				  continue;
			  }
			  docFeatures.put(name, value);
		  }
		  document.setFeatures(docFeatures);
		  return;
	  }
	  FeatureMap fm = Factory.newFeatureMap();
	  String annSet = null;
	  for(int i = 0; i < atts.getLength(); ++i){
		  String name = atts.getQName(i);
		  String value = atts.getValue(i);
		  if(name == null || value == null){
			  continue;
		  }
		  // The KIM_ANN_SET attribute chooses the annotation set and is not kept as a feature.
		  if(XCESWriter.KIM_ANN_SET.equals(name)){
			  annSet = value;
		  }else{
			  fm.put(name, value);
		  }
	  }
	  // For example, in "Hi <Person>Ann</Person>" the Person tag starts at 3, and its end element
	  // adds an annotation from 3 to 6.
	  tags.push(new Tag(symbolCount, qName, fm, annSet));
  }
  
  /**
   * Number of characters appended so far; it always equals parsedContent's length and serves as
   * the current offset.
   */
  private long symbolCount;
  
  private void printInvalidAnnotationError(String qName, String feature){
    log.warn(
      "Invalid value for feature \""+feature+"\" ! Annotation name:"
      +qName+", at position: "+symbolCount+" in the text. This annotation"
      + " will be excluded!"
    );
  }

  public void endElement(String uri, String localName, String qName)
          throws SAXException
  {
	  if(XCESWriter.XML_ROOT_ELEMENT.equals(qName)){
		  return;
	  }else if(XCESWriter.DOCUMENT_FEATURES_TAG.equals(qName)){
		  return;
	  }
	  if(tags.isEmpty()){
		  throw new SAXException("Malformed input document! More opening than " +
		  		"closing annotation tags at position: "+symbolCount+"in the text.");
	  }
	  Tag tag = tags.pop();
	  if(!tag.annName.equals(qName)){
		  throw new SAXException("Malformed input document! Misplaced closing tag" +
		  		" in position: "+symbolCount+"in the text.");
	  }
	  
	  try {
		  // A missing or empty set name sends the annotation to the default set.
		  if(tag.annSet == null || tag.annSet.length() == 0){
			  document.getAnnotations().
			     add(tag.from, symbolCount, tag.annName, tag.features);
		  }else{
			  document.getAnnotations(tag.annSet).
			     add(tag.from, symbolCount, tag.annName, tag.features);
		  }
	  } catch (InvalidOffsetException ex) {
		  // An offset the document rejects drops only this annotation, with a warning, and parsing
		  // continues.
		  printInvalidAnnotationError(qName, "from\" or \"to\"");
	  	return;
	  }
  }

  public void characters(char[] ac, int i, int j) throws SAXException
  {
    appendContent(ac, i, j);
  }

  public void ignorableWhitespace(char[] ac, int i, int j)
          throws SAXException
  {
    appendContent(ac, i, j);
  }

  private void appendContent(char[] rawContent, int start, int length){
    int end = start + length;
    for(int i = start; i < end; ++i){
      parsedContent.append(rawContent[i]);
    }
    symbolCount+=length;
  }
  public void endDocument() throws SAXException {
    // A tag still open at the end means an annotation never closed, and the whole document is
    // rejected.
    if(!tags.isEmpty()){
		  throw new SAXException("Malformed input document!");
    }
    document.setContent(new DocumentContentImpl(parsedContent.toString()));
  }

  /**
   * @return the document
   */
  public TextualDocument getDocument() {
    return document;
  }

  /**
   * @return the parsed content of the symbols from the document.
   */
  public String getContent() {
    return parsedContent.toString();
  }

}
