package org.xces.standoff;

import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.helpers.XMLFilterImpl;

/**
 * Stands in for the XCES tools of the American National Corpus: a content handler that writes the
 * events it receives to a stream as UTF-8 XML, through the JDK's SAX transformer.
 */
public class EchoXmlHandler extends XMLFilterImpl {

	public EchoXmlHandler(OutputStream out) {
		try {
			TransformerHandler writer = ((SAXTransformerFactory) TransformerFactory.newDefaultInstance())
					.newTransformerHandler();
			writer.getTransformer().setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			writer.setResult(new StreamResult(out));
			setContentHandler(writer);
		} catch (TransformerConfigurationException e) {
			throw new IllegalStateException("No XML writer", e);
		}
	}
}
