package com.zenvatra.kim.client.corpora;

/**
 * An annotation of a document: a typed span of its text with features.
 */
public interface KIMAnnotation {

	public Integer getId();

	public int getStartOffset();

	public int getEndOffset();

	public String getType();

	public KIMFeatureMap getFeatures();
}
