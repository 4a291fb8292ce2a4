package com.zenvatra.kim.client.query;

public class AtomExpr extends KeywordExpr {

    private static final long serialVersionUID = 5900;

    /**
     * A pattern, or term specified in the keyword based query. It may contain asterisks and question marks for
     * specialized search.
     *
     */
    private final String keywordPattern;

    /**
     * A GATE document feature to search over. It can contain either a single name, e.g. 'lemma' or dot separated list of
     * names, e.g. 'lemma.tokenString'
     *
     */
    private String docField;

    /**
     * The path down to the GATE document feature to search over. It can contain either a single name, e.g. 'lemma' or
     * dot separated list of names, e.g. 'lemma.tokenString'
     *
     * Note that the path may contain all the document features.
     *
     */
    private String featurePath = null;

    /**
     * Shows whether or not this term represents a phrase. If the pattern contains at least one white space character,
     * or contains no wildcards, then the term is a phrase.
     *
     */
    private boolean isPhrase;

    private boolean termGroup = false;

    private boolean containsOnlyBodyTerms = false;

    /**
     * The priority of the keyword. Atomic keywords are with highest priorities in order to be linked correctly.
     *
     */
    public static final int PRIORITY = PRIORITY_TOP;

    /**
     * The label for the body terms in which the documents are indexed.
     *
     */
    public static final String BODY_LABEL = "body";

    public AtomExpr(String keywordPattern, String docFeature) throws KIMQueryException {
        this(keywordPattern, docFeature, null);
    }

    /**
     * Removes the surrounding double quotes, if any.
     */
    private String stripQuotes(String current) {
        // The length check keeps a lone double quote from being read as both the opening and the
        // closing quote. "\"new york\"" becomes "new york", while "\"" is left unchanged.
        if (current.length() >= 2 && current.startsWith("\"") && current.endsWith("\"")) {
            return current.substring(1, current.length() - 1);
        }
        return current;
    }

    /**
     * @param keywordPattern the term or phrase to search for.
     * @param docFeature the document feature to search over.
     * @param featurePath The path to the GATE document feature to search over. It can contain either a single name,
     * e.g. 'lemma' or dot separated list of names, e.g. 'lemma.tokenString'
     *
     * @throws KIMQueryException if the field or phrase have unexpected formatting.
     *
     */
    public AtomExpr(String keywordPattern, String docFeature, String featurePath) throws KIMQueryException {
        super();

        setDocField(docFeature);

        // Runs on the raw pattern, before quotes and leading asterisks are removed. So "*foo" is
        // not a phrase even though the stored pattern is "foo".
        checkPhrase(keywordPattern);

        this.featurePath = featurePath;

        this.keywordPattern = cleanKeywordPattern(stripQuotes(keywordPattern));
    }

    private void setDocField(String inputField) {
        if (inputField == null) {
            // Null, empty, blank and "body" all map to BODY_LABEL and mark the term as body-only.
            containsOnlyBodyTerms = true;
        }
        else {
            inputField = inputField.trim();
            containsOnlyBodyTerms = (inputField.length() == 0 || inputField.equals(BODY_LABEL));
        }
        if (containsOnlyBodyTerms) {
            docField = BODY_LABEL;
        }
        else {
            docField = inputField;
        }
    }

    private void checkPhrase(String keywordPattern) {
        // Any space makes the pattern a phrase, even if it has wildcards. Without a space it is a
        // phrase only when it has no wildcard. So "foo bar*" is a phrase, but "foo*" is not.
        isPhrase = keywordPattern.contains(" ") || !(keywordPattern.contains("*") || keywordPattern.contains("?"));
    }

    /**
     * Parses a statement of the form [&lt;featurePath&gt;][field:]pattern.
     */
    public AtomExpr(String statement) throws KIMQueryException {
        super();
        // "<lemma.tokenString>:foo" gives featurePath "lemma.tokenString", field body and pattern
        // "foo". "lemma:foo" gives field "lemma" and pattern "foo".
        if (statement.startsWith("<")) {
            int endPath = statement.indexOf('>');
            if (endPath < 0) {
                throw new KIMQueryException("Format error of " + statement);
            }
            assert endPath > 1;
            featurePath = statement.substring(1, endPath);
            statement = statement.substring(endPath + 1);
            // Checked only when assertions are enabled. Without them, text that follows '>'
            // without a colon becomes the pattern.
            assert statement.startsWith(":");
        }
        // Only the first colon splits the statement, so "a:b:c" gives field "a" and pattern "b:c".
        int ix = statement.indexOf(':');
        String pattern;
        if (ix >= 0) {
            pattern = statement.substring(ix + 1);
        }
        else {
            pattern = statement;
        }

        // A leading colon (ix == 0) and a missing colon both search the body.
        if (ix < 1) {
            setDocField(BODY_LABEL);
        }
        else {
            setDocField(statement.substring(0, ix));
        }

        checkPhrase(pattern);

        this.keywordPattern = cleanKeywordPattern(stripQuotes(pattern));
    }

    @Override
    public void exportTo(IKeywordExporter exporter) throws KIMQueryException {
        exporter.processAtom(this);
    }

    public String getDocField() {
        return docField;
    }

    /**
     * @return the keywordPattern
     */
    public String getKeywordPattern() {
        return keywordPattern;
    }

    /**
     * @return the featurePath
     */
    public String getFeaturePath() {
        return featurePath;
    }

    @Override
    public int getPriority() {
        return PRIORITY;
    }

    /**
     * Returns whether this atomic term is treated as a phrase.
     *
     */
    public boolean isPhrase() {
        return isPhrase;
    }

    /**
     * Overrides the atomic term as phrase.
     *
     */
    public void setPhrase(boolean isPhrase) {
        this.isPhrase = isPhrase;
    }

    public void setTermGroup(boolean termGroup) {
        this.termGroup = termGroup;
    }

    public boolean isTermGroup() {
        return termGroup;
    }

    // removes leading asterisks from a term, and " * " from a phrase
    public String cleanKeywordPattern(String content) {
        // All leading asterisks are dropped: "**foo" becomes "foo". In phrases, "a * b" becomes "a
        // b".
        while (content.startsWith("*")) {
            content = content.substring(1);
        }
        if (content.contains(" * ")) {
            content = content.replace(" * ", " ");
            content = content.trim();
        }
        return content;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AtomExpr)) {
            return false;
        }
        AtomExpr other = (AtomExpr) obj;
        // isPhrase and termGroup are ignored. hashCode omits featurePath, which still agrees with
        // equals.
        boolean res = keywordPattern.equals(other.keywordPattern) && docField.equals(other.docField);
        if (featurePath == null) {
            return res && other.featurePath == null;
        }
        return res && featurePath.equals(other.featurePath);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return keywordPattern.hashCode() ^ docField.hashCode();
    }

    @Override
    public boolean containsOnlyBodyTerms() {
        return containsOnlyBodyTerms;
    }
}
