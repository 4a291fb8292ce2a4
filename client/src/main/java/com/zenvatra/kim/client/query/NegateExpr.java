/*
 * Wraps one keyword expression to negate it. It exports itself through the exporter's negate
 * callback and passes the body-term check on to the wrapped expression.
 */
package com.zenvatra.kim.client.query;

/**
 * Logical negation of a keyword expression.
 */
public class NegateExpr extends KeywordExpr {

	private static final long serialVersionUID = 5900L;

	private final KeywordExpr inner;

	public NegateExpr(KeywordExpr inner) {
		this.inner = inner;
	}

	public KeywordExpr getInner() {
		return inner;
	}

	@Override
	public void exportTo(IKeywordExporter exporter) throws KIMQueryException {
		exporter.processNegate(this);
	}

	@Override
	public boolean containsOnlyBodyTerms() {
		// A negation holds only body terms exactly when its inner expression does.
		return inner.containsOnlyBodyTerms();
	}

	/**
	 * The exporters bracket the negated expression themselves.
	 */
	@Override
	public int getPriority() {
		return PRIORITY_TOP;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof NegateExpr)) {
			return false;
		}
		return inner.equals(((NegateExpr) obj).inner);
	}

	@Override
	public int hashCode() {
		// The bitwise complement keeps a negation's hash apart from its inner expression's hash,
		// because x and ~x always differ. Equal inner expressions still give equal hashes.
		return ~inner.hashCode();
	}
}
