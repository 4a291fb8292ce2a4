package com.zenvatra.kim.client.entity;

/**
 * Describes an entity of the semantic repository.
 */
public interface EntityDescription {
}
