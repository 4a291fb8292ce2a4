package com.zenvatra.kim.corpora;

import com.zenvatra.kim.client.corpora.KIMAnnotation;
import com.zenvatra.kim.client.corpora.KIMFeatureMap;
import com.zenvatra.kim.client.corpora.KIMFeatureMapImpl;

import gate.Annotation;
import gate.AnnotationSet;
import gate.Gate;
import gate.util.GateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.BeforeClass;

/**
 * Initialises GATE once, as the library's callers do, and builds the documents the tests share.
 */
public abstract class GateTestCase {

	protected static final String TEXT = "New York City is big.\nIt lies in New York State.";

	/** Keeps the wrappers made here reachable: a collected wrapper deletes its GATE document. */
	private static final List<KIMDocumentImpl> DOCUMENTS = new ArrayList<KIMDocumentImpl>();

	@BeforeClass
	public static void initGate() throws GateException {
		if (!Gate.isInitialised()) {
			Gate.runInSandbox(true);
			Gate.init();
		}
	}

	protected static KIMFeatureMap features(String... namesAndValues) {
		KIMFeatureMap features = new KIMFeatureMapImpl();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			features.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return features;
	}

	protected static KIMDocumentImpl document(String text) throws Exception {
		KIMDocumentImpl doc = new KIMDocumentImpl(text, true);
		DOCUMENTS.add(doc);
		return doc;
	}

	/**
	 * Nested annotations in the default set, a paragraph and a heading in the set Markup.
	 */
	protected static KIMDocumentImpl sampleDocument() throws Exception {
		KIMDocumentImpl doc = document(TEXT);
		doc.setName("sample");
		doc.putFeature("TITLE", "Cities");
		doc.getAnnotations().add(0, 13, "Location", features("inst", "http://www.zenvatra.com/kim/2006/05/wkb#City_NY",
				"class", "http://proton.semanticweb.org/2006/05/protonu#City"));
		doc.getAnnotations().add(0, 8, "Location", features("inst", "http://example.org/onto#NY"));
		doc.getAnnotations().add(33, 47, "Location", features());
		doc.getAnnotations("Markup").add(0, 21, "p", features("id", "intro"));
		doc.getAnnotations("Markup").add(22, 48, "h2", features());
		return doc;
	}

	/**
	 * Each annotation of a set as "type start end features", sorted, leaving out the named feature.
	 */
	protected static Set<String> describe(AnnotationSet set, String leaveOut) {
		Set<String> described = new TreeSet<String>();
		for (Annotation ann : set) {
			Map<Object, Object> features = new TreeMap<Object, Object>(ann.getFeatures());
			features.remove(leaveOut);
			described.add(ann.getType() + " " + ann.getStartNode().getOffset() + " " + ann.getEndNode().getOffset() + " "
					+ features);
		}
		return described;
	}

	protected static String describe(KIMAnnotation ann) {
		return ann.getType() + " " + ann.getStartOffset() + " " + ann.getEndOffset();
	}
}
