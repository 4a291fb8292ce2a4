/*
 * Contract for reading and writing a GATE textual document to a file in one format, named by
 * getFormatId.
 */
package com.zenvatra.kim.corpora;

import gate.TextualDocument;

import java.io.File;
import java.io.IOException;

public interface DocSerialization
{
	TextualDocument read(File in) throws IOException;

	void write(TextualDocument doc, File out) throws IOException;

	String getFormatId();
}
