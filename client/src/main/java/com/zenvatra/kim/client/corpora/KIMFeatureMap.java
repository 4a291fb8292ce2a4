package com.zenvatra.kim.client.corpora;

import java.util.Map;

/**
 * The features of a document or an annotation: feature names mapped to their values.
 */
public interface KIMFeatureMap extends Map<Object, Object> {
}
