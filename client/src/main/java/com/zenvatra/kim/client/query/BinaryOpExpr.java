package com.zenvatra.kim.client.query;

public class BinaryOpExpr extends KeywordExpr {

    private static final long serialVersionUID = 600L;

    /**
     * The AND operator as a constant.
     *
     */
    public static final int OP_AND = 20;

    /**
     * The OR operator as a constant.
     *
     */
    public static final int OP_OR = 10;

    /**
     * The OR operator priority as a constant.
     *
     */
    public static final int PRIORITY_OR = 10;

    /**
     * The AND operator priority as a constant.
     *
     */
    public static final int PRIORITY_AND = 20;

    /**
     * The left operand. It should have higher or equal priority.
     *
     */
    private final KeywordExpr left;

    /**
     * The right operand. It should have higher or equal priority.
     *
     */
    private final KeywordExpr right;

    /**
     * The operator applied to the left and right operands.
     *
     */
    private int operator;

    /**
     * Constructor that takes the parameters.
     *
     * @param operator the operator to be applied.
     * @param left the left operand
     * @param right the right operand
     *
     */
    public BinaryOpExpr(int operator, KeywordExpr left, KeywordExpr right) {
        // Both operands are required because equals, hashCode and containsOnlyBodyTerms call
        // methods on them without null checks.
        if (left == null || right == null) {
            throw new IllegalArgumentException(String.format("Null argument in [left: %s] [right: %s] [operator: %s]",
                    left, right, operator));
        }

        this.left = left;
        this.right = right;

        this.operator = operator;
    }

    @Override
    public void exportTo(IKeywordExporter exporter) throws KIMQueryException {
        // Only OP_OR and OP_AND are exported. With assertions disabled, any other code exports
        // nothing.
        switch (operator) {
        case OP_OR:
            exporter.processOr(this);
            break;
        case OP_AND:
            exporter.processAnd(this);
            break;
        default:
            assert false;
            // it should not come here !!!
        }
    }

    public KeywordExpr getLeft() {
        return left;
    }

    public KeywordExpr getRight() {
        return right;
    }

    public int getOperatorCode() {
        return operator;
    }

    @Override
    public int getPriority() {
        // The operator code doubles as the priority. This works only while OP_AND equals
        // PRIORITY_AND (20) and OP_OR equals PRIORITY_OR (10), so change them together. Atoms rank
        // above both at 100.
        return operator;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BinaryOpExpr)) {
            return false;
        }
        BinaryOpExpr other = (BinaryOpExpr) obj;
        return left.equals(other.left) && right.equals(other.right) && operator == other.operator;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // XOR is symmetric, so "a op b" and "b op a" share a hash code, although equals tells them
        // apart.
        return left.hashCode() ^ right.hashCode() ^ operator;
    }

    @Override
    public boolean containsOnlyBodyTerms() {
        return left.containsOnlyBodyTerms() && right.containsOnlyBodyTerms();
    }
}
