/*
 * Turns a KIM document into XCES XML events. Its annotations are loaded into a heap, an XCES
 * reader walks the document text against them, and each event passes through a GateToXcesHandler,
 * which also carries the document features, into the caller's handler. The attribute and element
 * names declared here are shared with the classes that read this markup back or convert it to
 * XHTML.
 */
package com.zenvatra.kim.corpora;

import com.zenvatra.kim.client.corpora.KIMCorporaException;
import com.zenvatra.kim.client.corpora.KIMDocument;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.xces.schema.DefaultGrammarChecker;
import org.xces.standoff.parsers.AnnotationBuffer;
import org.xces.standoff.parsers.XCESReader;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class XCESWriter {
  /**
   * Attribute naming the annotation set of an element; XcesToGateHandler routes the annotation
   * into that set, and XHTMLHandler strips it from the output.
   */
  public static final String KIM_ANN_SET = "_kim_as";
  public static final String ENCODING = "UTF-8";
  public static final String ANNOTATION_ID = "_kim_ann_id";
  public static final String XML_ROOT_ELEMENT = "XcesGateDocument";
  public static final String DOCUMENT_FEATURES_TAG = "DocumentFeatures";
  private static final Logger log = Logger.getLogger(XCESWriter.class);

  /**
   * Streams the document's text and annotations as XCES SAX events to the given handler. If the
   * handler cannot be set up, the annotations fail to load or parsing fails, this logs and throws
   * IOException.
   */
  public void write(KIMDocument doc, ContentHandler ch) throws IOException {
    XCESReader reader = new XCESReader();
    // A property the reader rejects only logs a warning, so parsing goes on with the reader's own
    // setting for that property.
    try {
      reader.setProperty("http://xces.org/property/overlap", "discard");
      reader.setProperty("http://xces.org/property/encoding", ENCODING);
    } catch (SAXNotRecognizedException e) {
      log.warn("Property of the XCES reader not recognized.", e);
    } catch (SAXNotSupportedException e) {
      log.warn("Property of the XCES reader not supported.", e);
    }

    GateToXcesHandler handler = null;
    try {
      handler = new GateToXcesHandler(doc.getFeatures(), ch);
    } catch (Exception e1) {
      log.error("Unable to initialize GateToXcesHandler: " + e1.getMessage());
      throw new IOException("Unable to initialize GateToXcesHandler: " + e1.getMessage(), e1);
    }
    // The handler must be attached before parse, since parse delivers its events to whatever
    // handler is set at that time.
    reader.setContentHandler(handler);
    AnnotationHeap annotations = new AnnotationHeap();

    try {
      annotations.load(doc);
    } catch (KIMCorporaException e1) {
      log.error("Cannot load document annotations! Document id: " + doc.getDocumentId());
      throw new IOException("Cannot load document annotations! Document id: " + doc.getDocumentId(), e1);
    }
    AnnotationBuffer tagBuffer = new AnnotationBuffer(annotations, new DefaultGrammarChecker());
    try {
      reader.parse(doc.getContent().toString(), tagBuffer);
    } catch (KIMCorporaException e) {
      log.error("Cannot load document annotations! Document id: " + doc.getDocumentId());
      throw new IOException("Cannot load document annotations! Document id: " + doc.getDocumentId(), e);
    } catch (SAXException e) {
      throw new IOException(e.getMessage(), e);
    }
  }
}
