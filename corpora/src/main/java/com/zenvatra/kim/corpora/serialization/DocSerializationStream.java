package com.zenvatra.kim.corpora.serialization;

import gate.TextualDocument;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Deserializes documents from an input stream.
 * Serializes documents to an output stream.
 *
 */
public interface DocSerializationStream {
	
	/**
	 * Deserializes a document from an input stream.
	 * @param inp input stream to read from
	 * @return the parsed document
	 * @throws IOException
	 */
	TextualDocument read(InputStream inp) throws IOException;
	
	/**
	 * Serializes the given document to an output stream.
	 * @param doc the document to serialize
	 * @param out the output stream to write to.
	 * @throws IOException
	 */
	void write(TextualDocument doc, OutputStream out) throws IOException;
	
	/**
	 * Returns the identifier of the serialization format.
	 */
	String getFormatId();
	
	/**
	 * Returns the charset encoding of the serialized form.
	 */
	String getEncoding();
}
