package com.zenvatra.kim.client.query;

/**
 * Query keyword expression, built on top of Mimir section scopes.
 */
public class MimirExpression extends KeywordExpr {
	/**
	 * Serial ID 
	 */
	private static final long serialVersionUID = 7800L;
	
	/**
	 * Query string
	 */
	private String mimirQuery;
	
	@Override
	public boolean containsOnlyBodyTerms() {
		// Always true, whatever the query contains.
		return true;
	}

	@Override
	public void exportTo(IKeywordExporter exporter) throws KIMQueryException {
		// A null query exports nothing at all, and toString then returns null.
		if (mimirQuery != null) {
			exporter.processMimirAtom(this);
		}
	}

	@Override
	public int getPriority() {
		// Lowest priority - we need to be enclosed in parens in combination with other expressions
		return PRIORITY_BOTTOM;
	}

	public MimirExpression(String query) {
		super();
		mimirQuery = query;
	}

	public String getMimirQuery() {
		return mimirQuery;
	}
	
	public String toString() {
		return getMimirQuery();
	}
}
