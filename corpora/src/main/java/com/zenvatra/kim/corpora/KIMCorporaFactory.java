/*
 * Static conversions from KIM client objects to GATE objects and back: single annotations, feature
 * maps and whole documents. It can also load a KIM document from a GATE XML stream. Annotations
 * keep their ids in both directions.
 */
package com.zenvatra.kim.corpora;

import com.zenvatra.kim.client.corpora.KIMAnnotation;
import com.zenvatra.kim.client.corpora.KIMAnnotationImpl;
import com.zenvatra.kim.client.corpora.KIMAnnotationSet;
import com.zenvatra.kim.client.corpora.KIMCorporaException;
import com.zenvatra.kim.client.corpora.KIMDocument;
import com.zenvatra.kim.client.corpora.KIMFeatureMap;
import com.zenvatra.kim.client.corpora.KIMFeatureMapImpl;
import com.zenvatra.kim.corpora.serialization.GateXMLSerialization;

import gate.Annotation;
import gate.AnnotationSet;
import gate.Factory;
import gate.FeatureMap;
import gate.TextualDocument;
import gate.corpora.DocumentImpl;
import gate.util.SimpleFeatureMapImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

public class KIMCorporaFactory {

	/**
	 * The offsets are narrowed from Long with intValue, so an offset above Integer.MAX_VALUE would
	 * wrap.
	 */
	public static KIMAnnotation createKIMAnnotation(Annotation ga)	{
		// copy the features into a new feature map
		return new KIMAnnotationImpl(ga.getId(), 
					ga.getStartNode().getOffset().intValue(), 
					ga.getEndNode().getOffset().intValue(),
					ga.getType(), 
					new KIMFeatureMapImpl(ga.getFeatures()));
	}
	
	/**
	 * Builds a GATE document from the KIM content, copies its name, id, source URL and features,
	 * then fills the default annotation set from the KIM default set.
	 */
	public static TextualDocument createGateDocument(KIMDocument kimDoc) throws KIMCorporaException {
		DocumentImpl doc = null;
		try {
			doc = (DocumentImpl)Factory.newDocument(kimDoc.getContent());
			doc.setName(kimDoc.getName());
			doc.setLRPersistenceId(kimDoc.getDocumentId());
			doc.setSourceUrl(kimDoc.getSourceUrl());
			doc.setFeatures(convertFeatureMap(kimDoc.getFeatures()));
			KIMAnnotationSet kas = kimDoc.getAnnotations();
			AnnotationSet thisAS = doc.getAnnotations();
			// Cleared so that the default set afterwards holds only the annotations copied from
			// the KIM document.
			thisAS.clear();
			for(Iterator kasi = kas.iterator(); kasi.hasNext(); ) {
				KIMAnnotation ka = (KIMAnnotation)kasi.next();
				// A failing annotation is printed and skipped, and the remaining annotations are
				// still added.
				try {
					// keeps the original annotation id
					thisAS.add(ka.getId(), new Long(ka.getStartOffset()), new Long(ka.getEndOffset()), ka.getType(),
						convertFeatureMap(ka.getFeatures()));
				} catch(Exception x) {
					x.printStackTrace();
				}
			}
			return doc;
		} catch (Exception x) {
			throw new KIMCorporaException(x);
		}

	}
	
	/**
	 * Copies each key and value into a new map one by one; the value objects themselves are
	 * shared, not copied.
	 */
	public static FeatureMap convertFeatureMap(KIMFeatureMap kfm) {
		FeatureMap gfm = new SimpleFeatureMapImpl();
		Iterator keys = kfm.keySet().iterator();
		while(keys.hasNext()) {
			Object key = keys.next();
			gfm.put(key, kfm.get(key));
		}
		return gfm;
	}
	
	/**
	 * Parses the stream with GateXMLSerialization, then wraps the resulting GATE document as a
	 * KIMDocument.
	 */
	public static KIMDocument fromGATEXML(InputStream inp) throws IOException {
		TextualDocument doc = new GateXMLSerialization().read(inp);
		return new KIMDocumentImpl(doc, false);
	}
	

}
