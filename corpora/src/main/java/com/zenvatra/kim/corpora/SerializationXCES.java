/*
 * Reads and writes documents as XCES standoff XML under the format id "xces.xml" with UTF-8. read
 * parses the stream with XcesToGateHandler and returns the GATE document it builds. write wraps
 * the document in a KIMDocumentImpl and lets XCESWriter send its output through an EchoXmlHandler
 * to the stream.
 */
package com.zenvatra.kim.corpora;

import com.zenvatra.kim.client.corpora.KIMDocument;
import com.zenvatra.kim.corpora.serialization.DocSerializationStream;

import gate.TextualDocument;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.xces.standoff.EchoXmlHandler;
import org.xml.sax.InputSource;

public class SerializationXCES implements DocSerializationStream {
	@Override
	public String getFormatId() {
		return "xces.xml";
	}

	@Override
	public TextualDocument read(InputStream docInput) throws IOException {

		XcesToGateHandler parser = new XcesToGateHandler();
		// The whole input is parsed before the built document is fetched.
		parser.parse(new InputSource(docInput));
		return parser.getDocument();
	}

	@Override
	public void write(TextualDocument doc, OutputStream docOutput) throws IOException {
		// The caller keeps the GATE document, so this wrapper must not delete it when finalized.
		KIMDocument kdoc= new KIMDocumentImpl(doc, false);
		XCESWriter writer = new XCESWriter();
		writer.write(kdoc, new EchoXmlHandler(docOutput));		
		
	}

	@Override
	public String getEncoding() {
		return "UTF-8";
	}
}
