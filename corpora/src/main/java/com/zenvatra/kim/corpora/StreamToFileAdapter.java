/*
 * Adapts a stream-based document serializer to file-based reading and writing: each call opens a
 * stream on the given file, hands it to the wrapped serializer and closes the stream afterwards.
 */
package com.zenvatra.kim.corpora;

import com.zenvatra.kim.corpora.serialization.DocSerializationStream;

import gate.TextualDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

public class StreamToFileAdapter implements DocSerialization {

  private final DocSerializationStream docStream;

  public StreamToFileAdapter(DocSerializationStream docStream) {
    this.docStream = docStream;
  }

  @Override
  public String getFormatId() {
    return docStream.getFormatId();
  }

  @Override
  public TextualDocument read(File docFile) throws IOException {
    // The stream is opened before the try, so a file that cannot be opened throws with nothing
    // left to close; errors raised while closing are ignored.
    InputStream inp = new FileInputStream(docFile);
    try {
      return docStream.read(inp);
    } finally {
      IOUtils.closeQuietly(inp);
    }
  }

  @Override
  public void write(TextualDocument doc, File docFile) throws IOException {
    OutputStream out = new FileOutputStream(docFile);
    try {
      docStream.write(doc, out);
    } finally {
      IOUtils.closeQuietly(out);
    }
  }
}
