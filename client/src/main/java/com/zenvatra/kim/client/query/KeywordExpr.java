package com.zenvatra.kim.client.query;

import java.io.Serializable;

/**
 * A basic model of a keyword expression for KIM document search. This 
 * model is essentially a parse tree of a search query.
 */

public abstract class KeywordExpr implements Serializable 
{   
	private static final long serialVersionUID = 5900L;
	
	/**
	 * Priority of the top-level elements. The bigger the better.
	 */
	public static final int PRIORITY_TOP = 100;
	/**
	 * Priority of the low-level elements.
	 */
	public static final int PRIORITY_BOTTOM = 0;
	
	/**
	 * Logical AND of two keyword expression.
	 * @param other the other expression
	 * @return a reference to a new compound expression. The original expressions
	 * are not modified. If other is null, this expression is returned.   
	 */
	public final KeywordExpr And(KeywordExpr other) {
		// A null operand returns this unchanged, so chains like a.And(null).Or(b) need no null
		// checks.
		if (other == null) return this;
		return new BinaryOpExpr(BinaryOpExpr.OP_AND, this, other);		
	}
	
	/**
	 * Logical OR of two keyword expression.
	 * @param other the other expression
	 * @return a reference to a new compound expression. The original expressions
	 * are not modified. If other is null, this expression is returned.   
	 */
	public final KeywordExpr Or(KeywordExpr other) {
		if (other == null) return this;
		return new BinaryOpExpr(BinaryOpExpr.OP_OR, this, other);		
	}
	
	/**
	 * Outputs the expression to an exporter.
	 * @param exporter Exporter to work on  
	 * @throws KIMQueryException if the expression cannot be exported
	 */
	public abstract void exportTo(IKeywordExporter exporter) throws KIMQueryException;
	
	/**
	 * @return true if this tree contains only body terms
	 */
	public abstract boolean containsOnlyBodyTerms();
	/**
	 * @return one of the PRIORITY_ constants. String representation of 
	 * expressions with smaller priorities will be enclosed in parens.
	 */
	public abstract int getPriority();
	
	/**
	 * String representation of this expression.
	 * <p>NOTE: not all Google query attributes are represented this way.
	 * @return the contents of this query in terms of Google queries,
	 * or an error message if there is an unsupported query field.
	 */
	public String toString() {
		// Renders through GoogleExporter, where Mimir atoms add nothing. An export failure becomes
		// the returned text instead of an exception.
		GoogleExporter exporter = new GoogleExporter();
		try {
			exportTo(exporter);
			return exporter.toString();
		} catch (KIMQueryException ex) {
			return "Unsupported query:" + ex.getMessage(); 
		}
	}
}
