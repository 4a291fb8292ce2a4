/*
 * Holds a raw expression string as a keyword expression ranked at the lowest priority. toString
 * returns that string unchanged. Equality and hashing depend only on that string, and the exact
 * class must match, so an instance of a subclass never equals an instance of this class.
 */
package com.zenvatra.kim.client.query;

public class AnnicExpression extends KeywordExpr {

	private static final long serialVersionUID = 3860L;

	private final String annicExpr;

	public AnnicExpression(String annicExpr) {
		this.annicExpr = annicExpr;
	}

	@Override
	public void exportTo(IKeywordExporter exporter) throws KIMQueryException {
	}

	@Override
	public int getPriority() {
		return PRIORITY_BOTTOM;
	}

	@Override
	public String toString() {
		return annicExpr;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null string contributes 0, so an instance holding null hashes to 31 * 1 + 0 = 31.
		result = prime * result + ((annicExpr == null) ? 0 : annicExpr.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AnnicExpression other = (AnnicExpression) obj;
		if (annicExpr == null) {
			if (other.annicExpr != null)
				return false;
		} else if (!annicExpr.equals(other.annicExpr))
			return false;
		return true;
	}

	@Override
	public boolean containsOnlyBodyTerms() {
		return false;
	}

}
