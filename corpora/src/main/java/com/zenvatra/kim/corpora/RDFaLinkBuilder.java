package com.zenvatra.kim.corpora;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Tag builder that adds the "rel" attributes of an annotation to the attributes
 * produced by an optionally wrapped tag builder.
 */
public class RDFaLinkBuilder implements AbstractXHTMLConvertor.TagBuilder {

	/**
	 * Wrapped tag builder
	 */
	private AbstractXHTMLConvertor.TagBuilder linkBuilder;
	
	/**
	 * Creates a new instance of the RDFaLinkBuilder
	 */
	public RDFaLinkBuilder() {
		linkBuilder = null;
	}
	
	/**
	 * Creates a new instance of the RDFaLinkBuilder wrapping the provided <code>linkBuilder</code>
	 * @param linkBuilder - the TagBuilder to wrap around
	 */
	public RDFaLinkBuilder(AbstractXHTMLConvertor.TagBuilder linkBuilder) {
		this.linkBuilder = linkBuilder;
	}
	
	/**
	 * Builds the attributes of the wrapped builder, if any, together with the
	 * "rel" attributes found in the annotation features.
	 * @param annName the name of the annotation
	 * @param features the features of the annotation
	 * @return the resulting attributes
	 */
	public Map<String, String> buildAttributes(String annName, Attributes features) {
		// The wrapped builder's attributes go in first, so a "rel" feature overrides any "rel" it
		// produced.
		Map<String, String> resultAttributes;
		resultAttributes = new HashMap<String,String>(features.getLength());
		if (linkBuilder != null) {
			resultAttributes.putAll(linkBuilder.buildAttributes(annName, features));
		}
				
		// Only features whose qualified name is exactly "rel" are copied.
		for (int i = 0; i < features.getLength(); i++) {
			if ("rel".equals(features.getQName(i))) {
				resultAttributes.put(features.getQName(i), features.getValue(i));
			}
		}
		return resultAttributes;
	}
	
	/**
	 * Every annotation is highlighted, whatever its attributes or type.
	 */
	public boolean shouldHighlight(Attributes attributes, String annType) {		
		return true;
	}
}
