package com.zenvatra.kim.client.corpora;

import java.util.Comparator;

/**
 * Orders annotations by their start offsets (field 0), end offsets (field 1) or ids (field 2),
 * ascending (order 1) or descending (order -1). Annotations with equal keys are ordered by their
 * ids, so that two distinct annotations never compare as equal.
 */
public class AnnotationComparator implements Comparator<KIMAnnotation> {

	private final int field;
	private final int order;

	public AnnotationComparator(int field, int order) {
		this.field = field;
		this.order = order;
	}

	public int compare(KIMAnnotation a1, KIMAnnotation a2) {
		int res = Integer.compare(key(a1), key(a2));
		if (res == 0) {
			res = a1.getId().compareTo(a2.getId());
		}
		return order * res;
	}

	private int key(KIMAnnotation ann) {
		switch (field) {
		case 0:
			return ann.getStartOffset();
		case 1:
			return ann.getEndOffset();
		default:
			return ann.getId();
		}
	}
}
