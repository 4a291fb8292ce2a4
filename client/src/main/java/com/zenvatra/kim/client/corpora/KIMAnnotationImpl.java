/*
 * Holds an annotation's id, offsets, type and features in final fields set once by the
 * constructor. Equality and hashing use only the id, the type and the two offsets, so instances
 * can serve as set members or map keys.
 */
package com.zenvatra.kim.client.corpora;

import java.util.Objects;

/**
 * An annotation detached from its document. Two annotations are equal when their ids, types and
 * offsets are; the features are not compared.
 */
public class KIMAnnotationImpl implements KIMAnnotation {

	private final Integer id;
	private final int start;
	private final int end;
	private final String type;
	private final KIMFeatureMap features;

	public KIMAnnotationImpl(Integer id, int start, int end, String type, KIMFeatureMap features) {
		this.id = id;
		this.start = start;
		this.end = end;
		this.type = type;
		this.features = features;
	}

	public Integer getId() {
		return id;
	}

	public int getStartOffset() {
		return start;
	}

	public int getEndOffset() {
		return end;
	}

	public String getType() {
		return type;
	}

	public KIMFeatureMap getFeatures() {
		return features;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof KIMAnnotationImpl)) {
			return false;
		}
		KIMAnnotationImpl other = (KIMAnnotationImpl) obj;
		// Features are not compared, so two annotations that differ only in their features are
		// equal. hashCode hashes the same four fields, which keeps equal objects at equal hashes.
		// Objects.equals lets a null id or type match another null.
		return Objects.equals(id, other.id) && Objects.equals(type, other.type)
				&& start == other.start && end == other.end;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, type, start, end);
	}
}
