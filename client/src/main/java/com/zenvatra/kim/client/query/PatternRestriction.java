package com.zenvatra.kim.client.query;

import java.io.Serializable;

public class  PatternRestriction implements Serializable
{
	private static final long serialVersionUID = 177L;
	private String subjVar;
	private String propUri;
	private String objVar;
	
	/**
	 * Constructs a PatternRestriction. Explicitly requires presence of all attributes. 
	 * 
	 * {@link #groupProperties(String...)} allows for packing several property URIs and using
	 * them as a propUri.
	 * 
	 * {@link #getPropertyUriGroup()} will obtain the grouped properties if 
	 * any.
	 * 
	 * @param subjVar 	Variable name bound to the subject
	 * @param propUri 	The property name
	 * @param objVar 	The name of the variable bound to the object
	 * @throws KIMQueryException if any of the arguments is null
	 */
	public PatternRestriction(String subjVar, String propUri, String objVar) 
			throws KIMQueryException {
		
		// Checked in this order, so the message names the first null among subject, object and
		// property.
		if (subjVar == null) throw new KIMQueryException("Subject Variable should not be null.");
		
		if (objVar == null) throw new KIMQueryException("Object Variable should not be null.");
		
		if (propUri == null) throw new KIMQueryException("Property URI should not be null.");
		
		this.subjVar = subjVar;		
		this.propUri = propUri;
		this.objVar = objVar;
	}
	
	/**
	 * Utility method to group URI properties into single URI as [propertyUri][propertyUri ...] 
	 * Should be used with caution.
	 * 
	 * @param propertyUri Variable length of uri values to be grouped. For null or an empty list of 
	 * input parameters a null will be returned.
	 */
	public static String groupProperties(String... propertyUri) {
		if (propertyUri==null || propertyUri.length == 0)
			return null;
		// Example: ("a", "b") gives "[a][b]". A single URI still gets brackets.
		String packedPropUris = "";
		for (int i=0; i< propertyUri.length; i++) {
			if (i==0)
				packedPropUris = '[' + propertyUri[i] + ']';
			else
				packedPropUris = packedPropUris + '[' + propertyUri[i] + ']';
		}
		return packedPropUris;
	}
	
	/**
	 * @return The name of the subject variable
	 */
	public String getSubjectVar() {
		return subjVar;
	}
	
	/**
	 * Sets the name of the subject variable. 
	 * 
	 * @param v The new name
	 * @throws KIMQueryException if v is null
	 */
	public void setSubjectVar(String v) throws KIMQueryException {
		if (v == null) throw new KIMQueryException("Subject Variable should not be null.");
		
		subjVar = v;
	}
	
	/**
	 * @return The name of the object variable
	 */
	public String getObjectVar() {
		return objVar;
	}
	
	/**
	 * Sets the name of the object variable.
	 * 
	 * @param v The new name
	 * @throws KIMQueryException if v is null
	 */
	public void setObjectVar(String v) throws KIMQueryException {
		if (v == null) throw new KIMQueryException("Object Variable should not be null.");
		
		objVar = v;
	}
	
	/**
	 * @return The URI of the property, or null if the property is grouped
	 */
	public String getPropertyUri() {
		// Grouped values are reachable only through getPropertyUriGroup.
		if (hasGroupProperty()) {
			return null;
		}
		return propUri;
	}

	/**
	 * @return True if the property is a grouped property, which is composed of
	 * a set of properties in the form: [propertyUri][propertyUri ...] 
	 */
	public boolean hasGroupProperty(){
		 // Only a leading '[' marks the grouped form. The closing bracket is not checked.
		 int first = this.propUri.indexOf('[');
		if (first == 0) 
			return true;
		else 
			return false;
	}
	
	/**
	 * @return group of properties, package into single String, if any
	 * otherwise null.
	 */
	public String[] getPropertyUriGroup(){		
		if (hasGroupProperty()) {
			// Strips the outer brackets and splits on "][", so "[a][b]" gives {"a", "b"}. Member
			// URIs must not contain "][" themselves.
			String subProperties = propUri.substring(1, propUri.length()-1);
			return subProperties.split("\\]\\[");
		} else
			return null;
	}
	
	/**
	 * Sets a new URI for the property name.
	 * 
	 * @param v The new property URI
	 * @throws KIMQueryException if v is null
	 */
	public void setPropertyUri(String v) throws KIMQueryException {
		if (v == null) throw new KIMQueryException("Property URI should not be null.");
		
		// Accepts grouped strings too. hasGroupProperty decides by the leading bracket.
		propUri = v;
	}
	
	public String toString(){
		StringBuilder r = new StringBuilder();
		// Prints the raw propUri, brackets included, wrapped in newlines.
		r.append("\n<").append(subjVar).append(",").append(propUri).append(",").append(objVar).append(">\n");
		return r.toString();
	}

}
