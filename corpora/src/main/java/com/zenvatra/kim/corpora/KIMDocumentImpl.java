/*
 * Wraps a GATE TextualDocument behind the KIMDocument interface, passing content, name, features,
 * source URL and annotation access through to it. A document comes from a string, a URL or an
 * existing GATE document, and the first two also set a TIMESTAMP feature. Annotation sets are
 * returned as KIMAnnotationSetImpl wrappers that hold this object. Beyond passing calls through,
 * the class orders the annotations that touch an offset, checks offsets against the content length
 * and writes GATE XML. When the wrapper is finalized it releases the GATE resource unless it was
 * built not to.
 */
package com.zenvatra.kim.corpora;

import com.zenvatra.kim.client.corpora.AnnotationComparator;
import com.zenvatra.kim.client.corpora.KIMAnnotation;
import com.zenvatra.kim.client.corpora.KIMAnnotationSet;
import com.zenvatra.kim.client.corpora.KIMCorporaException;
import com.zenvatra.kim.client.corpora.KIMDocument;
import com.zenvatra.kim.client.corpora.KIMFeatureMap;
import com.zenvatra.kim.client.corpora.KIMFeatureMapImpl;
import com.zenvatra.kim.corpora.serialization.DocSerializationStream;
import com.zenvatra.kim.corpora.serialization.GateXMLSerialization;

import gate.Document;
import gate.Factory;
import gate.FeatureMap;
import gate.TextualDocument;
import gate.corpora.DocumentContentImpl;
import gate.corpora.DocumentImpl;
import gate.util.GateRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class KIMDocumentImpl implements KIMDocument {
	public static final String ORIGINAL_DOCUMENT_CONTENT_FEATURE_NAME = "Original_document_content_on_load";
	static final Logger log = Logger.getLogger(KIMDocumentImpl.class);

	/**
	 * Set from the remove argument; every other constructor leaves it true.
	 */
	private boolean removeGateDocument = true;
	protected TextualDocument gateDoc = null;
	/**
	 * Stored only in this wrapper through setDocumentId, never passed to the GATE document, and 0
	 * until set.
	 */
	private long id = 0;

	protected void finalize() {
		// Only a wrapper built with remove=true cleans up and deletes the GATE resource. Pass false
		// when another owner keeps using the document after this wrapper is gone.
		if (removeGateDocument) {
			try {
				gateDoc.cleanup();
			} catch (Throwable t) {
				System.out
						.println("Error while cleaning up document ... " + t.getMessage());
			}
			Factory.deleteResource(gateDoc);
			gateDoc = null;
		}
		System.out.print('.');
	}

	public KIMDocumentImpl() throws KIMCorporaException {
		// Empty content with markup parsing off.
		this("", true);
	}

	public KIMDocumentImpl(TextualDocument doc) {
		this(doc, true);
	}

	public KIMDocumentImpl(TextualDocument doc, boolean remove) {
		gateDoc = doc;
		removeGateDocument = remove;
		// A persistence id of any type other than Long is cleared; a null or Long id is kept.
		if (gateDoc.getLRPersistenceId() != null
				&& !(gateDoc.getLRPersistenceId() instanceof Long)) {
			gateDoc.setLRPersistenceId(null);
		}
	}

	public KIMDocumentImpl(String content, boolean noMarkup)
			throws KIMCorporaException {
		try {
			FeatureMap fm = Factory.newFeatureMap();
			fm.put("stringContent", content);
			// With noMarkup set, the content is treated as plain text and is not parsed for
			// markup.
			if (noMarkup) {
				fm.put("markupAware", false);
			}
			gateDoc = (TextualDocument) Factory.createResource("gate.corpora.DocumentImpl", fm);
			// TIMESTAMP holds the creation time in milliseconds since the epoch.
			gateDoc.getFeatures().put("TIMESTAMP", new Long(new Date().getTime()));
		} catch (Exception x) {
			log.error("Error in KIMDocumentImpl constructor", x);
			throw new KIMCorporaException("Error in KIMDocumentImpl constructor",
					x);
		}
	}

	/** Create a new document. */
	public KIMDocumentImpl(URL sourceUrl, String encoding)
			throws KIMCorporaException {
		try {
			gateDoc = (TextualDocument) Factory.newDocument(sourceUrl, encoding);
			gateDoc.getFeatures().put("TIMESTAMP", new Date().getTime());
		} catch (Throwable x) {
			log.error("Error in KIMDocumentImpl constructor", x);
			throw new KIMCorporaException(
					"Error in KIMDocumentImpl constructor: " + x.getMessage());
		}
	}

	public TextualDocument getGateDocument() {
		return gateDoc;
	}

	public void setGateDocument(Document doc) {
		// The cast needs a DocumentImpl, and any other Document type throws ClassCastException.
		this.gateDoc = (DocumentImpl) doc;
	}

	public String getContent() throws KIMCorporaException {
		return gateDoc.getContent().toString();
	}

	public void setContent(String content) throws KIMCorporaException {
		gateDoc.setContent(new DocumentContentImpl(content));
	}

	public String getEncoding() {
		return gateDoc.getEncoding();
	}

	public KIMAnnotationSet getAnnotations() throws KIMCorporaException {
		// Each call builds a new KIMAnnotationSetImpl around the GATE set and passes this wrapper
		// to it.
		return new KIMAnnotationSetImpl(gateDoc.getAnnotations(), this);
	}

	public KIMAnnotationSet getAnnotations(String name)
			throws KIMCorporaException {
		return new KIMAnnotationSetImpl(gateDoc.getAnnotations(name), this);
	}

	/**
	 * Returns the annotations that end at offset, then those that start there, with zero-length
	 * annotations at offset placed by id; an empty list is returned for null input.
	 */
	public List getAnnotationsForOffset(Set aDumpAnnotSet, Long offset) {

		List annotationList = new LinkedList();

		if (aDumpAnnotSet == null || offset == null) {
			return annotationList;
		}

		// Each TreeSet sorts by its comparator and keeps only one of any annotations that the
		// comparator ranks equal.
		Set annotThatStartAtOffset = new TreeSet(new AnnotationComparator(
				1, -1));
		Set annotThatEndAtOffset = new TreeSet(new AnnotationComparator(
				0, -1));
		Set annotThatStartAndEndAtOffset = new TreeSet(new AnnotationComparator(
				2, 1));

		Iterator iter = aDumpAnnotSet.iterator();

		while (iter.hasNext()) {
			KIMAnnotation ann = (KIMAnnotation) iter.next();
			if (offset.intValue() == ann.getStartOffset()) {
				if (offset.intValue() == ann.getEndOffset()) {
					annotThatStartAndEndAtOffset.add(ann);
				} else {
					annotThatStartAtOffset.add(ann);
				}
			} else if (offset.intValue() == ann.getEndOffset()) {
				annotThatEndAtOffset.add(ann);
			}
		}

		// Annotations that end at the offset come before those that start there.
		annotationList.addAll(annotThatEndAtOffset);
		annotThatEndAtOffset = null;
		annotationList.addAll(annotThatStartAtOffset);
		annotThatStartAtOffset = null;

		// A zero-length annotation goes in front of the first listed annotation with a higher id,
		// or at the end if there is none. For offset 5, A[0,5] id 3 and B[5,9] id 1 give the list
		// [A,B]; C[5,5] id 2 goes in before A, which gives [C,A,B].
		iter = annotThatStartAndEndAtOffset.iterator();
		while (iter.hasNext()) {
			KIMAnnotation ann = (KIMAnnotation) iter.next();
			Iterator it = annotationList.iterator();
			boolean breaked = false;
			while (it.hasNext()) {
				KIMAnnotation annFromList = (KIMAnnotation) it.next();
				if (annFromList.getId().intValue() > ann.getId().intValue()) {
					annotationList.add(annotationList.indexOf(annFromList), ann);
					breaked = true;
					break;
				}
			}
			if (!breaked) {
				annotationList.add(ann);
			}
			// Removing through the iterator empties the zero-length set as it runs.
			iter.remove();
		}

		return annotationList;
	}

	public boolean isValidOffset(Long offset) throws KIMCorporaException {
		if (offset == null) {
			return false;
		}

		long o = offset.longValue();
		// The content length itself counts as valid, so an end offset fits. For "abc", offsets 0
		// to 3 pass and 4 fails. Each check converts the content to a string again.
		if ((o > getContent().length()) || (o < 0)) {
			return false;
		}

		return true;
	}

	public boolean isValidOffsetRange(Long start, Long end)
			throws KIMCorporaException {
		if (isValidOffset(start) && isValidOffset(end)) {
			// isValidOffset has already rejected null, so unboxing cannot throw; equal offsets
			// give a valid empty range.
			if (start <= end) {
				return true;
			}
		}

		return false;
	}

	public int compareTo(Object o) {
		KIMDocumentImpl other = (KIMDocumentImpl) o;
		// Documents are ordered by source URL text; a document of another class throws
		// ClassCastException.
		return this.getOrderingString().compareTo(other.getOrderingString());
	}

	protected String getOrderingString() {
		if (gateDoc.getSourceUrl() == null) {
			// With no source URL, the full toString dump, content included, is used as the sort
			// key.
			return this.toString();
		}

		return gateDoc.getSourceUrl().toString();
	}

	public String toString() {
		String n = System.getProperty("line.separator");
		StringBuilder s = new StringBuilder("DocumentImpl: " + n);
		s.append("  content:" + gateDoc.getContent().toString() + n);
		s.append("  defaultAnnots:" + gateDoc.getAnnotations() + n);
		s.append("  encoding:" + gateDoc.getEncoding() + n);
		s.append("  features:" + gateDoc.getFeatures() + n);
		s.append("  markupAware:" + gateDoc.getMarkupAware() + n);
		s.append("  namedAnnotSets:" + gateDoc.getNamedAnnotationSets() + n);
		s.append("  sourceUrl:" + gateDoc.getSourceUrl() + n);
		s.append(n);
		return s.toString();
	}
	
	public void setDocumentId(long id) {
		this.id = id;
	}
	
	public long getDocumentId() {
		return this.id;
	}

	public void setName(String name) throws KIMCorporaException {
		gateDoc.setName(name);
	}

	public String getName() throws KIMCorporaException {
		return gateDoc.getName();
	}

	public KIMFeatureMap getFeatures() {
		return new KIMFeatureMapImpl(gateDoc.getFeatures());
	}

	/**
	 * Writes directly into the GATE feature map and returns the value it replaced, or null.
	 */
	public Object putFeature(String key, Object value) {
		return gateDoc.getFeatures().put(key, value);
	}

	public void setFeatures(KIMFeatureMap features) throws KIMCorporaException {
		FeatureMap fm = gateDoc.getFeatures();
		// Clearing first means keys missing from the argument are removed and not kept.
		fm.clear();
		for (Iterator keys = features.keySet().iterator(); keys.hasNext();) {
			Object key = keys.next();
			fm.put(key, features.get(key));
		}
		gateDoc.setFeatures(fm);
	}

	/**
	 * @param url
	 *            - URL
	 */
	public void setSourceUrl(URL url) throws KIMCorporaException {
		gateDoc.setSourceUrl(url);
	}

	/**
	 * @return URL - source URL for document
	 */
	public URL getSourceUrl() throws KIMCorporaException {
		return gateDoc.getSourceUrl();
	}

	@Override
	public String toXML() {
		ByteArrayOutputStream out = new ByteArrayOutputStream(
				gateDoc.getContent().size().intValue() * 40);

		DocSerializationStream ser = new GateXMLSerialization();
		try {
			ser.write(gateDoc, out);
			// The bytes are decoded with the serializer's own encoding.
			return out.toString(ser.getEncoding());
		} catch (IOException e) {
			// The IOException is rethrown unchecked, so toXML declares no exception.
			throw new GateRuntimeException("Error converting document to XML.",
					e);
		}

	}

	public Set<String> getAnnotationSetNames() {
		return gateDoc.getAnnotationSetNames();
	}

}
