package com.zenvatra.kim.client.entity;

/**
 * The entity description that fact producers build.
 */
public class EntityDescriptionImpl implements EntityDescription {
}
