package com.zenvatra.kim.client.query;

/**
 * A semantic query over entities and the documents that refer to them.
 */
public class SemanticQuery extends AbstractDocumentQuery {

	private static final long serialVersionUID = 7360L;

	/**
	 * The comparison styles as shown to a reader. A compare style is an index into this array and
	 * into COMPARISON_PATTERNS_ARRAY, which must have the same length.
	 */
	public static final String[] COMPARISON_STYLES_ARRAY = { "=", "!=", "<", ">", "<=", ">=" };

	/**
	 * How each comparison is written in a query filter: the variable, then the literal.
	 */
	public static final String[] COMPARISON_PATTERNS_ARRAY = { "%s = %s", "%s != %s", "%s < %s", "%s > %s",
			"%s <= %s", "%s >= %s" };
}
