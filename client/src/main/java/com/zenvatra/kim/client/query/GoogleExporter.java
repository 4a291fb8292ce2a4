/*
 * Renders a keyword expression tree as a query string: each node's exportTo calls back the
 * matching process method, and every method appends to one shared buffer. AND is joined without
 * brackets, OR is always bracketed, negation is written as ~(...), and Mimir atoms add nothing.
 * reset starts a fresh buffer so the exporter can be reused.
 */
package com.zenvatra.kim.client.query;

/**
 * This class can be used to convert a chain of KeywordExpr instances into 
 * a Google-compatible query string.
 */
class GoogleExporter implements IKeywordExporter {
	private StringBuffer m_payload;
	
	public GoogleExporter() {
		m_payload = new StringBuffer();
	}
	
	public void processAnd(BinaryOpExpr expr) throws KIMQueryException {
		expr.getLeft().exportTo(this);
		m_payload.append(" AND ");
		expr.getRight().exportTo(this);		
	}

	/**
	 * An atom is written as field:pattern with no quoting.
	 */
	public void processAtom(AtomExpr expr) throws KIMQueryException {
		m_payload.append(expr.getDocField());
		m_payload.append(':');
		m_payload.append(expr.getKeywordPattern());		
	}

	public void processOr(BinaryOpExpr expr) throws KIMQueryException {
		m_payload.append('(');
		expr.getLeft().exportTo(this);
		m_payload.append(" OR ");
		expr.getRight().exportTo(this);
		m_payload.append(')');
	}
	
	public String toString() {
		return m_payload.toString();
	}

	public void processEmptyRestr() {
		m_payload.append('*');
	}

	public void reset() {
		m_payload = new StringBuffer();
	}

	public void processNegate(NegateExpr expr) throws KIMQueryException {
		m_payload.append("~(");
		expr.getInner().exportTo(this);
		m_payload.append(')');
	}

	@Override
	public void processMimirAtom(MimirExpression mimirExpr)
			throws KIMQueryException {
		// do nothing
	}
}
