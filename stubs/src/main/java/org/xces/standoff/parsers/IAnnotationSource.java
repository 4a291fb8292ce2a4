package org.xces.standoff.parsers;

import org.xces.standoff.Annotation;

/**
 * Stands in for the XCES tools of the American National Corpus: hands out annotations in document
 * order.
 */
public interface IAnnotationSource {

	/**
	 * Removes and returns the next annotation, or null when there is none.
	 */
	Annotation get();

	/**
	 * Returns the next annotation without removing it, or null when there is none.
	 */
	Annotation peek();

	void putBack(Annotation annotation);
}
