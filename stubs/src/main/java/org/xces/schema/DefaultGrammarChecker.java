package org.xces.schema;

/**
 * Stands in for the XCES tools of the American National Corpus: the grammar that allows every
 * nesting of annotations.
 */
public class DefaultGrammarChecker {
}
