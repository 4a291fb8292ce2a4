package com.zenvatra.kim.client.query;

/**
 * Visitor over a KeywordExpr tree. exportTo calls the matching method, and implementations recurse
 * by calling exportTo on sub-expressions with themselves.
 */
public interface IKeywordExporter {
	/**
	 * Prefix for messages about unsupported expressions.
	 */
	public static final String UNSUPPORTED_EXPR_MSG = "Unsupported expression: ";
	/**
	 * Visitor method - called during the export process.
	 * @param expr Expression to process
	 * @throws KIMQueryException if the expression cannot be processed.
	 */
	void processNegate(NegateExpr expr) throws KIMQueryException;
	/**
	 * Visitor method - called during the export process.
	 * @param expr Expression to process
	 * @throws KIMQueryException if the expression cannot be processed.
	 */
	void processOr(BinaryOpExpr expr) throws KIMQueryException;
	/**
	 * Visitor method - called during the export process.
	 * @param expr Expression to process
	 * @throws KIMQueryException if the expression cannot be processed.
	 */
	void processAnd(BinaryOpExpr expr) throws KIMQueryException;
	/**
	 * Visitor method - called during the export process.
	 * @param expr Expression to process
	 * @throws KIMQueryException if the expression cannot be processed.
	 */
	void processAtom(AtomExpr expr) throws KIMQueryException;
	
	/**
	 * Visitor method - called during the export process.
	 * @param mimirExpr Expression to process
	 * @throws KIMQueryException if the expression cannot be processed.
	 */
	void processMimirAtom(MimirExpression mimirExpr) throws KIMQueryException;
}
