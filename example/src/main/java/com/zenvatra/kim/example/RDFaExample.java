/*
 * Builds a KIMDocumentImpl from command-line text and annotation specs, then prints it as XHTML
 * with RDFa on standard output through an XCESWriter, XHTMLHandler and RDFa extension chain.
 */
package com.zenvatra.kim.example;

import com.zenvatra.kim.client.corpora.KIMFeatureMap;
import com.zenvatra.kim.client.corpora.KIMFeatureMapImpl;
import com.zenvatra.kim.client.model.FeatureConstants;
import com.zenvatra.kim.corpora.KIMDocumentImpl;
import com.zenvatra.kim.corpora.RDFaLinkBuilder;
import com.zenvatra.kim.corpora.RDFaXCESWriterExtension;
import com.zenvatra.kim.corpora.XCESWriter;
import com.zenvatra.kim.corpora.XHTMLHandler;

import gate.Gate;

import org.xces.standoff.EchoXmlHandler;

/**
 * Prints a text with its annotations as XHTML with RDFa. The first argument is the text; each
 * further one is an annotation written start,end,Type[,instanceURI[,classURI]].
 */
public class RDFaExample {

	public static void main(String[] args) throws Exception {
		// GATE is initialised before anything else, since the document wraps a GATE document.
		Gate.runInSandbox(true);
		Gate.init();
		KIMDocumentImpl doc = new KIMDocumentImpl(args[0], true);
		for (int i = 1; i < args.length; i++) {
			// For example, 0,5,Location,uri yields four parts, so only the instance feature is
			// set; parts beyond the fifth are ignored.
			String[] part = args[i].split(",");
			KIMFeatureMap features = new KIMFeatureMapImpl();
			if (part.length > 3) {
				features.put(FeatureConstants.INSTANCE, part[3]);
			}
			if (part.length > 4) {
				features.put(FeatureConstants.CLASS, part[4]);
			}
			doc.getAnnotations().add(Integer.parseInt(part[0]), Integer.parseInt(part[1]), part[2], features);
		}
		EchoXmlHandler out = new EchoXmlHandler(System.out);
		new XCESWriter().write(doc, new RDFaXCESWriterExtension(new XHTMLHandler(out, new RDFaLinkBuilder()), out));
		System.out.println();
	}
}
