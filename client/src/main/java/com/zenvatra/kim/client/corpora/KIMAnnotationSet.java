package com.zenvatra.kim.client.corpora;

import java.util.Set;

/**
 * A set of annotations of a document, such as its default set or one of its named sets.
 */
@SuppressWarnings("rawtypes")
public interface KIMAnnotationSet extends Set {

	/**
	 * Adds an annotation over the span start to end.
	 * @return the id of the new annotation
	 * @throws KIMCorporaException if the span does not lie within the document
	 */
	public Integer add(int start, int end, String type, KIMFeatureMap features) throws KIMCorporaException;

	public Integer add(KIMAnnotation ann) throws KIMCorporaException;

	public KIMAnnotation get(Integer id);

	/**
	 * @return the annotations of that type
	 */
	public KIMAnnotationSet get(String type);

	/**
	 * @return the annotations of any of these types
	 */
	public KIMAnnotationSet get(Set types);

	/**
	 * @return the types of the annotations in this set
	 */
	public Set getAllTypes();

	public KIMDocument getDocument();
}
