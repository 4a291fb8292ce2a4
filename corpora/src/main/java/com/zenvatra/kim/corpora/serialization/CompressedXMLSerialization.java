/*
 * Converts GATE documents to and from gzip-compressed Fast Infoset streams using GATE's StAX
 * reader and writer utilities. Each read and each write closes the stream it is given.
 */
package com.zenvatra.kim.corpora.serialization;

import com.sun.xml.fastinfoset.stax.StAXDocumentParser;
import com.sun.xml.fastinfoset.stax.StAXDocumentSerializer;
import com.sun.xml.fastinfoset.vocab.SerializerVocabulary;

import gate.TextualDocument;
import gate.corpora.DocumentImpl;
import gate.corpora.DocumentStaxUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * A class used to save a gate document as a gzip-compressed XML file in Fast Info Set format, and to read it back.
 */
public class CompressedXMLSerialization implements DocSerializationStream {

  private static final Logger log = Logger.getLogger(CompressedXMLSerialization.class);

  @Override
  public TextualDocument read(InputStream fileStream) throws IOException {
    TextualDocument doc = new DocumentImpl();
    InputStream fiDocument = new GZIPInputStream(fileStream);
    XMLStreamReader xsr = new StAXDocumentParser(fiDocument);
    try {
      xsr.getEventType();
      // nextTag moves to the root element's start, where readGateXmlDocument begins reading.
      xsr.nextTag();
      DocumentStaxUtils.readGateXmlDocument(xsr, doc);
    } catch (XMLStreamException e) {
      // Only the message is kept; the XMLStreamException is not attached as the cause.
      throw new IOException(e.getMessage());
    } finally {
      // The parser is closed first, then the gzip stream, which also closes the caller's stream.
      closeQuietly(xsr);
      IOUtils.closeQuietly(fiDocument);
    }
    return doc;
  }

  private void closeQuietly(XMLStreamReader xsr) {
    try {
      xsr.close();
    } catch (XMLStreamException e) {
      log.warn("Error while closing.", e);
    }
  }

  @Override
  public void write(TextualDocument doc, OutputStream fileStream) throws IOException {
    GZIPOutputStream gzipped = new GZIPOutputStream(fileStream);
    StAXDocumentSerializer staxDocumentSerializer = new StAXDocumentSerializer();
    staxDocumentSerializer.reset();
    staxDocumentSerializer.setOutputStream(gzipped);
    staxDocumentSerializer.setVocabulary(new SerializerVocabulary());
    XMLStreamWriter streamWriter = staxDocumentSerializer;
    try {
      streamWriter.writeStartDocument();
      DocumentStaxUtils.writeDocument(doc, streamWriter, "");
      streamWriter.writeEndDocument();
      // Flushing and closing the writer pushes all encoded bytes into the gzip stream before it is
      // finished.
      streamWriter.flush();
      streamWriter.close();
    } catch (XMLStreamException e) {
      throw new IOException(e.getMessage());
    } finally{
      // finish writes the gzip trailer even when writing failed; the close that follows also
      // closes the caller's stream.
      gzipped.finish();
      IOUtils.closeQuietly(gzipped);
    }
  }
  
  @Override
  public String toString() {
    return getClass().getSimpleName();
  }
  
  @Override
  public String getFormatId() {
    // StreamToFileAdapter reports this same id when it wraps this class.
    return "xml.fi.gzip";
  }
  
  @Override
  public String getEncoding() {
    return "UTF-8";
  }

}
