package com.zenvatra.kim.ig;

import com.zenvatra.kim.client.entity.EntityDescription;

/**
 * Provides a way to resolve if an entity description already exists in
 * semantic repository
 * 
 */
public interface IdentityResolver {
	/**
	 * The result is typed as EntityDescription, not the Impl type that buildEntity returns.
	 */
	public EntityDescription findIdentity(EntityDescription description);
}
