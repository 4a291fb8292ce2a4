/*
 * Reads and writes GATE XML through StAX and converts the TIMESTAMP feature between a long value
 * in memory and a date string in the file. Input parsing refuses external entities. Closing the
 * StAX reader or writer leaves the stream passed in open, so the caller must close it.
 */
package com.zenvatra.kim.corpora.serialization;

import gate.TextualDocument;
import gate.corpora.DocumentImpl;
import gate.corpora.DocumentStaxUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Logger;

/**
 * Reads and writes documents in GATE XML format. The TIMESTAMP feature is
 * stored as a formatted date string and read back as milliseconds.
 */

public class GateXMLSerialization implements DocSerializationStream{

  private static final Logger log = Logger.getLogger(GateXMLSerialization.class);
  
  /**
   * Each instance has its own factory, set up by the initializer below before any read.
   */
  private final XMLInputFactory xmlFactory = XMLInputFactory.newInstance();

  {
    xmlFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
  }

  /**
   * Used both to format and to parse TIMESTAMP with the default pattern, so a round trip keeps
   * only the fields that pattern shows. It is not thread-safe: use it only while holding its lock.
   */
  public static final DateFormat df = new SimpleDateFormat();

  @Override
  public TextualDocument read(InputStream inp) throws IOException {
    TextualDocument doc = new DocumentImpl();
    XMLStreamReader xmlReader = null;
    try {
      xmlReader = xmlFactory.createXMLStreamReader(inp);
      // nextTag moves to the root element's start, where readGateXmlDocument begins.
      xmlReader.nextTag();
      DocumentStaxUtils.readGateXmlDocument(xmlReader, doc);
    } catch (XMLStreamException e) {
      throw new IOException(e.getMessage());
    } finally {
      closeQuietly(xmlReader);
    }
    // The conversion runs after the reader is closed, and only when the read succeeded.
    convertDate(doc);
    return doc;
  }

  private void convertDate(TextualDocument doc) {
    Object date = doc.getFeatures().get("TIMESTAMP");
    // Only a String value is converted. A Long or a missing TIMESTAMP is left as it is, and a
    // string that cannot be parsed stays a string and logs a warning.
    if (date instanceof String) {
      try {
        synchronized (df) {
          doc.getFeatures().put("TIMESTAMP", df.parse((String) date).getTime());
        }
      } catch (ParseException e) {
        log.warn("Could not parse " + date);
      }
    }
  }

  private void closeQuietly(XMLStreamReader xsr) {
    if (xsr == null) {
      return;
    }
    try {
      xsr.close();
    } catch (XMLStreamException e) {
      log.warn("Error while closing.", e);
    }
  }

  @Override
  public void write(TextualDocument doc, OutputStream out) throws IOException {
    // exportDate replaces the Long in the document's own feature map, so after write the document
    // holds TIMESTAMP as a string.
    exportDate(doc);
    try {
      XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
      XMLStreamWriter xsw = outputFactory.createXMLStreamWriter(out);
      xsw.writeStartDocument("1.0");
      xsw.setDefaultNamespace("");
      DocumentStaxUtils.writeDocument(doc, xsw, "");
      // Closing the writer does not close the caller's stream.
      xsw.close();
    } catch (XMLStreamException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void exportDate(TextualDocument doc) {
    Object date = doc.getFeatures().get("TIMESTAMP");
    // Only a Long value is formatted, under the shared format's lock, and the string is stored
    // back under the same key.
    if (date instanceof Long) {
      String dateString;
      synchronized (df) {
        dateString = df.format(new Date((Long) date));
      }
      doc.getFeatures().put("TIMESTAMP", dateString);
    }
  }
  
  @Override
  public String toString() {
    return getClass().getSimpleName();
  }
  
  @Override
  public String getFormatId() {
    // StreamToFileAdapter reports this same id when it wraps this class.
    return "xml";
  }
  
  @Override
  public String getEncoding() {
    return "UTF-8";
  }
}
