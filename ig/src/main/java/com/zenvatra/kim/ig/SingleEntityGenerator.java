package com.zenvatra.kim.ig;

import com.zenvatra.kim.client.entity.EntityDescriptionImpl;

import gate.AnnotationSet;
import gate.SimpleAnnotation;

/**
 * Facts producers implementing this interface can generate description of
 * entities from text annotations.
 * 
 */
public interface SingleEntityGenerator {
	/**
	 * Implementors must return EntityDescriptionImpl or a subclass of it.
	 */
	public EntityDescriptionImpl buildEntity(SimpleAnnotation entityAnn, AnnotationSet keywordsSet);
}
