package org.anc.util;

import java.util.PriorityQueue;

/**
 * Stands in for the XCES tools of the American National Corpus: a heap of comparable objects,
 * least first.
 */
public class Heap extends PriorityQueue<Object> {

	private static final long serialVersionUID = 1L;
}
