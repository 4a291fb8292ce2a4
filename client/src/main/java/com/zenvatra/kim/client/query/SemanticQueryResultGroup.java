package com.zenvatra.kim.client.query;

import java.util.Iterator;

/**
 * A run of adjacent result rows with equal values in the group columns.
 */
public interface SemanticQueryResultGroup extends Iterable<SemanticQueryResultRow> {

	public int size();

	/**
	 * @param index the position of the row within the group, zero based.
	 */
	public SemanticQueryResultRow get(int index);

	public Iterator<SemanticQueryResultRow> iterator();
}
