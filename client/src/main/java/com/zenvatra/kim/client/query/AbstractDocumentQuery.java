package com.zenvatra.kim.client.query;

/**
 * The base class for queries over semantically tagged documents. Provides additional fields of a Document.
 *
 */
public abstract class AbstractDocumentQuery extends AbstractQuery {

	/**
	 * Sharing the value with AbstractQuery is harmless, but changing it makes previously
	 * serialized queries fail to deserialize.
	 */
	private static final long serialVersionUID = 7360L;

	/**
	 * The textual query expression corresponding to this semantic query, if applicable.
	 *
	 */
	protected KeywordExpr keywordRestriction;

	/**
	 * The base feature to sort documents over.
	 *
	 */
	protected String sortFeature = null;

	/**
	 * Whether to sort documents descending (as opposite to the default ascending).
	 *
	 */
	protected boolean descending = false;

	/**
	 * Constructs empty query.
	 *
	 */
	public AbstractDocumentQuery() {
		super();
	}

    public KeywordExpr getKeywordRestriction() {
        return keywordRestriction;
    }

    /**
     * Stored as given, with no copy or check; null is accepted.
     */
    public void setKeywordRestriction(KeywordExpr keywordExpression) {
    	keywordRestriction = keywordExpression;
    }

    /**
     * Specifies that the returned documents should be sorted over some property.
     *
     * @param sortFeature - the feature to sort over, e.g. "/StdDoc/lemma/FileName". The root element (in this case "StdDoc"
     * is ignored).
     * @param descending - true if it is necessary documents to be sorted descending (as opposite to the default ascending).
     */
    public void setDocumentSortFeature(String sortFeature, boolean descending) {
    	// Both values are replaced together, so a later call also resets the direction. A null
    	// feature makes getDocumentSortFeature return null, the same as when no sort was set.
    	this.sortFeature = sortFeature;
    	this.descending = descending;
    }

    /**
     * Returns the chosen document sort property (if any) or null.
     *
     */
    public String getDocumentSortFeature() {
        return sortFeature;
    }

    /**
     * Returns whether the returned documents will be sorted descending (as opposite to the default ascending).
     *
     */
    public boolean isSortDescending() {
        return descending;
    }
}
