/*
 * Presents a GATE AnnotationSet as a KIMAnnotationSet. Reads turn each GATE annotation into a new
 * KIMAnnotation, and writes convert KIM features into a GATE feature map before adding them to the
 * underlying set. Type lookups wrap the GATE sub-set together with the same owning document.
 * Invalid offsets are reported as KIMCorporaException, with the document id and content length in
 * the message.
 */
package com.zenvatra.kim.corpora;

import com.zenvatra.kim.client.corpora.KIMAnnotation;
import com.zenvatra.kim.client.corpora.KIMAnnotationSet;
import com.zenvatra.kim.client.corpora.KIMCorporaException;
import com.zenvatra.kim.client.corpora.KIMDocument;
import com.zenvatra.kim.client.corpora.KIMFeatureMap;

import gate.Annotation;
import gate.AnnotationSet;
import gate.util.InvalidOffsetException;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

public class KIMAnnotationSetImpl extends AbstractSet implements KIMAnnotationSet {

	private KIMDocumentImpl document;
	private AnnotationSet gateSet;
	final static Logger log = Logger.getLogger(KIMAnnotationSetImpl.class);
	
	public KIMAnnotationSetImpl(AnnotationSet gateSet, KIMDocumentImpl d) {
		this.gateSet = gateSet;
		this.document = d;
	}
	@Override
	public Iterator iterator() {
		// Each call to next builds a new KIMAnnotation from the current GATE annotation; remove
		// deletes from the GATE set itself.
		return new Iterator() {
			Iterator iter = gateSet.iterator();
			public boolean hasNext() { return iter.hasNext(); } 
			public Object next() {
				Annotation annot = (Annotation) iter.next();
				return KIMCorporaFactory.createKIMAnnotation(annot);
			}
			public void remove() { iter.remove(); }
		};
	}

	@Override
	public int size() {
		return gateSet.size();
	}

	/**
	 * The int offsets are boxed to Long for GATE, and the returned value is the id GATE assigns.
	 */
	public Integer add(int start, int end, String type, KIMFeatureMap features) throws KIMCorporaException {
		try {
			return gateSet.add(new Long(start), new Long(end), type, KIMCorporaFactory.convertFeatureMap(features));
		} catch (InvalidOffsetException ex) {
			String message = String.format("The span of the annotation [%s - %s] is invalid. Input annotation is [%s]. Document: [id: %s] [length: %s]", 
					start, end, 
					features, 
					document.getDocumentId(), document.getContent().length());
			// GATE's own message, when present, is appended to the one built above.
			if (ex.getMessage() != null && ex.getMessage().length() > 0)
				message += " " + ex.getMessage();
			log.error(message);
			throw new KIMCorporaException(message);
		}
	}

	public Integer add(KIMAnnotation ann) throws KIMCorporaException {
		try {
			return gateSet.add(new Long(ann.getStartOffset()), 
					new Long (ann.getEndOffset()), 
					ann.getType(), 
					KIMCorporaFactory.convertFeatureMap(ann.getFeatures()));
		} catch (InvalidOffsetException ex) {
			String message = String.format("The span of the annotation [%s - %s] is invalid. Input annotation is [%s]. Document: [id: %s] [length: %s]", 
					ann.getStartOffset(), ann.getEndOffset(), 
					ann, 
					document.getDocumentId(), document.getContent().length());
			if (ex.getMessage() != null && ex.getMessage().length() > 0)
				message += " " + ex.getMessage();
			log.error(message);
			throw new KIMCorporaException(message);
		}
	}
	/**
	 * Follows the Collection contract: any argument that is not a KIMAnnotation throws, and an
	 * offset failure returns false after being logged, without throwing.
	 */
	@Override
	public boolean add(Object ann)
	{
		if(!(ann instanceof KIMAnnotation))
		{
			throw new IllegalArgumentException(ann + " is not KIMAnnotation");
		}
		try
		{
			Integer res = add((KIMAnnotation)ann);
			return res != null;
		}
		catch (KIMCorporaException e)
		{
			return false;
		}
	}	
	/**
	 * Returns null when the set has no annotation with this id.
	 */
	public KIMAnnotation get(Integer id) {
		Annotation ann = gateSet.get(id);
		return ann == null ? null : KIMCorporaFactory.createKIMAnnotation(ann);
	}

	public KIMAnnotationSet get(String type) {
		return new KIMAnnotationSetImpl(gateSet.get(type), document);
	}
	@SuppressWarnings("unchecked")
	public KIMAnnotationSet get(Set types) {
		return new KIMAnnotationSetImpl(gateSet.get(types), document);
	}

	/**
	 * Returns a new HashSet, so changing it does not change the GATE set.
	 */
	public Set getAllTypes() {
		return new HashSet(gateSet.getAllTypes());
	}

	public KIMDocument getDocument() {
		return document;
	}
}
