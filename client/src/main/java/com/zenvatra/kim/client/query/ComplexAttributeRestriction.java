package com.zenvatra.kim.client.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class serves to internally store complex attribute restriction to execute later extra search request.  
 */
public class ComplexAttributeRestriction implements Serializable{
	
	private static final long serialVersionUID = 2880L;
	/**
	 * Restrictions are kept in insertion order. getRestrictions returns this list itself, not a
	 * copy.
	 */
	private List<AttributeRestriction> restrictions = new ArrayList<AttributeRestriction>();
	
	/**
	 * Constructs an AttributeRestriction and adds it to the list of restrictions.
	 * 
	 * @param subjVar the subject variable
	 * @param propUri the property URI
	 * @param compareStyle the compare style
	 * @param objLiteral the object literal
	 * @throws KIMQueryException if the restriction cannot be constructed
	 */
	public void addAttributeRestriction(String subjVar, String propUri, int compareStyle, String objLiteral) 
			throws KIMQueryException {
		// If construction throws, nothing is added to the list.
		AttributeRestriction attr = new AttributeRestriction(subjVar, propUri, compareStyle, objLiteral, true);
		restrictions.add(attr);
	}
	
	/**
	 * @return list of attribute restrictions.
	 */
	public List<AttributeRestriction> getRestrictions(){
		return restrictions;
	}
	
}
