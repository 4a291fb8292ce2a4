package com.zenvatra.kim.ig;

import com.zenvatra.kim.client.entity.EntityAPI;

import gate.Annotation;
import gate.AnnotationSet;

import java.util.Set;

/**
 * Facts producers implementing this interface will be able to define semantic
 * relations between two entities in a text
 * 
 */
public interface EntitiesRelation extends SingleEntityGenerator {
	/**
	 * Implementors also inherit buildEntity from SingleEntityGenerator, so they must fulfil both
	 * contracts.
	 */
	public Set<String> getSupportedRelationsNames();

	public void addSemRep(EntityAPI entityAPI, IdentityResolver identityRes, AnnotationSet keySet, Annotation relAnn);
}
