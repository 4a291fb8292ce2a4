package com.zenvatra.kim.client.entity;

/**
 * Operations on the entities of the semantic repository.
 */
public interface EntityAPI {
}
