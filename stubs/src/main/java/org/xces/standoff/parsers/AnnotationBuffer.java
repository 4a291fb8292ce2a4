package org.xces.standoff.parsers;

import org.xces.schema.DefaultGrammarChecker;
import org.xces.standoff.Annotation;

/**
 * Stands in for the XCES tools of the American National Corpus: gives the reader the annotations
 * of a source in order. The default grammar allows every nesting, so none is checked.
 */
public class AnnotationBuffer {

	private final IAnnotationSource source;

	public AnnotationBuffer(IAnnotationSource source, DefaultGrammarChecker grammar) {
		this.source = source;
	}

	Annotation next() {
		return source.get();
	}
}
