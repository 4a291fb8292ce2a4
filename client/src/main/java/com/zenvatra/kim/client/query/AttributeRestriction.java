package com.zenvatra.kim.client.query;

import java.io.Serializable;

/**
 * This class stores the data for each literal restriction.
 *
 */
public class AttributeRestriction implements Serializable {
    
    private static final long serialVersionUID = 2880L;

    /**
     * the subject variable of the restriction
     *
     */
    private String subjVar;
    
    /**
     * the property uri of the restriction
     *
     */
    private String propUri;
    
    /**
     * the comparing style of the restriction
     *
     */
    private int compareStyle;
    
    /**
     * the object literal in the restriction
     *
     */
    private String objLiteral;
    
    /**
     * indicates whether this restriction is part of a complex restriction
     *
     */
    private boolean isPartOfComplexRestr = false;

    /**
     * Constructs a special literal restriction with the required parameters. 
     *<p>
     * Example:
     * "<?trg1, "value", "=", "Ivan" :: http://www.nactem.ac.uk/genia/ONTOGENE> - causes 
     *  "http://www.nactem.ac.uk/genia/ONTOGENE" to be used as property URI in the SemanticQuery 
     *  and the literal string to be "Ivan".
     *
     * @param subjVar the subject variable of the restriction.
     * @param propUri the property URI of the restriction.
     * @param compareStyle one of the predefined comparison patterns from SemanticQuery 
     * or the DOM driver.
     * @param objLiteral the object literal in the restriction.
     * @param isPartOfComplRestr indicates whether this restriction is part of a complex restriction
     * @throws KIMQueryException if any of the parameters is null.
     *
     */
    public AttributeRestriction(
	    String subjVar, 
	    String propUri, 
	    int compareStyle, 
	    String objLiteral, 
	    boolean isPartOfComplRestr)
    	throws KIMQueryException {
        
	// All three strings are required. compareStyle is a primitive, so instead of being rejected it
	// is clamped by setCompareStyle.
	if(subjVar == null || propUri == null || objLiteral == null)
	    throw new KIMQueryException
	    ("Neither of the parameters could be null :\n"
	     +"subjVar = " + subjVar + "\n"
	     +"propUri = " + propUri + "\n"
	     +" objLiteral = " + objLiteral);
	
	    this.subjVar = subjVar;
	    this.propUri = propUri;
	    // Goes through the setter, so an out-of-range style silently becomes 0 instead of failing
	    // construction.
	    setCompareStyle(compareStyle);
	    this.objLiteral = objLiteral;
	    this.isPartOfComplexRestr = isPartOfComplRestr;
    }
    
    /**
     * Constructs a special literal restriction with the required parameters.
     *
     * @param subjVar the subject variable of the restriction.
     * @param propUri the property URI of the restriction.
     * @param compareStyle one of the predefined comparison patterns from SemanticQuery or the DOM
     * driver.
     * @param objLiteral the object literal in the restriction.
     * @throws KIMQueryException if any of the parameters is null.
     *
     */
    public AttributeRestriction(
	    String subjVar, 
	    String propUri, 
	    int compareStyle, 
	    String objLiteral)
	    	throws KIMQueryException {
        // Defaults to an independent restriction, not part of a complex one.
        this(subjVar, propUri, compareStyle, objLiteral,false);
    }
    
    /**
     * Returns the current subject variable of the restriction.
     *<p>
     * Example:
     * "<?trg1, "value", "=", "Ivan" :: http://www.nactem.ac.uk/genia/ONTOGENE> - causes "?trg1" to be returned.
     *
     */
    public String getSubjectVar(){
	return subjVar;
    }

    /**
     * Changes the subject variable.
     *<p>
     * Example:
     * "<?trg1, "value", "=", "Ivan" :: http://www.nactem.ac.uk/genia/ONTOGENE> - causes "?trg1" to be replaced with new string.
     * @param subjVar a new subject variable. Cannot be null.
     * @throws KIMQueryException if subjVar is null;
     *
     */
    public void setSubjectVar(String subjVar) throws KIMQueryException {
	// Rejecting null keeps the constructor's rule that the subject variable is never null.
	if(subjVar == null)
	    throw new KIMQueryException("Subject Variable should not be null :\n");
	this.subjVar = subjVar;
    }

    /**
     * Returns the object literal.
     *<p>
     * Example:
     * "<?trg1, "value", "=", "Ivan" :: http://www.nactem.ac.uk/genia/ONTOGENE> - causes "Ivan" to be returned.
     *
     */
    public String getObjectLiteral() {
	return objLiteral;
    }

    /**
     * Changes the object literal.
     *<p>
     * Example:
     * "<?trg1 ,  "value",  "=",  "Ivan" :: http://www.nactem.ac.uk/genia/ONTOGENE> - causes "Ivan" to be replaced with new string.
     * @param literal a new object literal. Cannot be null.
     * @throws KIMQueryException if literal is null;
     *
     */
    public void setObjectLiteral(String literal) throws KIMQueryException {
	// Rejecting null keeps the constructor's rule that the object literal is never null.
	if(literal == null)
	    throw new KIMQueryException("Object Literal should not be null :\n");
	this.objLiteral = literal;
    }

    /**
     * Returns the property URI.
     *<p>
     * Example:
     * "<?trg1, "value",  "=",  "Ivan" :: http://www.nactem.ac.uk/genia/ONTOGENE> - causes "http://www.nactem.ac.uk/genia/ONTOGENE" to be returned.
     *
     */
    public String getPropertyUri() {
	return propUri;
    }

    /**
     * Changes the property URI.
     *<p>
     * Example:
     * "<?trg1, "value",  "=",  "Ivan" :: http://www.nactem.ac.uk/genia/ONTOGENE> - causes "http://www.nactem.ac.uk/genia/ONTOGENE" to be replaced with new string.
     * @param uri a new property URI. Cannot be null.
     * @throws KIMQueryException if uri is null;
     *
     */
    public void setPropertyUri(String uri) throws KIMQueryException {
	// Rejecting null keeps the constructor's rule that the property URI is never null.
	if(uri == null)
	    throw new KIMQueryException("Property URI should not be null :\n");
	propUri = uri;
    }

    /**
     * Returns the compareStyle
     *<p>
     * Example:
     * "<?trg1, "value", "=", "Ivan" :: http://www.nactem.ac.uk/genia/ONTOGENE> - causes "=" or one of the comparison patterns from SemanticQuery or the DOM driver.
     *
     */
    public int getCompareStyle() {
	return compareStyle;
    }

    /**
     * Changes the compareStyle. Out of range values are replaced with 0.
     *<p>
     * Example:
     * "<?trg1, "value",  "=",  "Ivan" :: http://www.nactem.ac.uk/genia/ONTOGENE> - causes "=" to be replaced with new compare style.
     * @param style a compare style, one of the comparison patterns from SemanticQuery or the DOM driver.
     *
     */
    public void setCompareStyle(int style) throws KIMQueryException
        {
	    // Valid styles are indexes into COMPARISON_PATTERNS_ARRAY. For example, -1 or the array
	    // length both become 0. toString indexes COMPARISON_STYLES_ARRAY with the same value, so
	    // that array must be at least as long.
	    if(style < 0 || style >= SemanticQuery.COMPARISON_PATTERNS_ARRAY.length)
		    style = 0;
	    compareStyle = style;
	}

    /**
     * Returns indicator whether this an independent literal restriction or part of a complex restriction
     *
     * @return boolean
     *
     */
    public boolean isPartOfComplexRestriction()
	{
	    return isPartOfComplexRestr;
	}

    /**
     * Sets indicator whether this is an independent literal restriction or part of a complex restriction
     *
     * @param isPartOfComplexRestr value for the indicator
     *
     */
    public void setPartOfComplexRestriction(boolean isPartOfComplexRestr)
	{
	    this.isPartOfComplexRestr = isPartOfComplexRestr;
	}
    
    /**
     * Returns the string representation of this object.
     *
     */
    @Override
    public String toString()
	{
	    StringBuffer r = new StringBuffer();
	    // Produces a line such as "<?trg1,uri,style,Ivan,false>", with a newline before and after.
	    r.append("\n<")
	        .append(subjVar).append(",")
	        .append(propUri).append(",")
	        .append(SemanticQuery.COMPARISON_STYLES_ARRAY[compareStyle]).append(",")
	        .append(objLiteral).append(",")
	        .append(isPartOfComplexRestr).append(">\n");
	    return r.toString();
	}

    
}
