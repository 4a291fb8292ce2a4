package com.zenvatra.kim.client.corpora;

import java.util.HashMap;
import java.util.Map;

public class KIMFeatureMapImpl extends HashMap<Object, Object> implements KIMFeatureMap {

	private static final long serialVersionUID = 177L;

	public KIMFeatureMapImpl() {
		super();
	}

	/**
	 * Copies the entries of the given map; later changes to either map do not show in the other.
	 */
	public KIMFeatureMapImpl(Map<?, ?> features) {
		super(features);
	}
}
