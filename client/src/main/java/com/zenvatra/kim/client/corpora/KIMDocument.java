package com.zenvatra.kim.client.corpora;

import java.net.URL;
import java.util.Set;

/**
 * A document with its text, features and annotation sets.
 */
public interface KIMDocument {

	public String getContent() throws KIMCorporaException;

	public String getName() throws KIMCorporaException;

	public URL getSourceUrl() throws KIMCorporaException;

	public long getDocumentId();

	public KIMFeatureMap getFeatures();

	/**
	 * @return the default annotation set
	 */
	public KIMAnnotationSet getAnnotations() throws KIMCorporaException;

	/**
	 * @return the annotation set of that name
	 */
	public KIMAnnotationSet getAnnotations(String name) throws KIMCorporaException;

	/**
	 * @return the names of the named annotation sets
	 */
	public Set<String> getAnnotationSetNames();

	/**
	 * @return the document as GATE XML
	 */
	public String toXML();
}
