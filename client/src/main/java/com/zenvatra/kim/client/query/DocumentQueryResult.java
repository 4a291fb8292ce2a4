package com.zenvatra.kim.client.query;

import java.util.Iterator;
import java.util.List;

/**
 * Exposes part of the API of {@link java.util.List}, providing access to the result rows through 
 * their index, or by means of a (read-only) {@link java.util.Iterator}, supplied by {@link #iterator()}.
 * It does not provide a setter, thus making this list immutable.
 */
public interface DocumentQueryResult extends Iterable<DocumentQueryResultRow> {

	/**
	 * @return the number of result rows.
	 */
	public int size();

	/**
	 * @return whether the result has zero rows
	 */
	public boolean isEmpty();

	/**
	 * Produces a read-only iterator over the results.
	 * @return an iterator over the result rows in this list.
	 */
	public Iterator<DocumentQueryResultRow> iterator();

	/**
	 * Accesses a single result row at a specific list location
	 * @param index the position of the row in the list.
	 * @return the selected row.
	 */
	public DocumentQueryResultRow get(int index);

	/**
	 * @return the representation of the flags that have been detected during query execution.
	 */
	public QueryResultFlags getResultFlags();

	/**
	 * @return this result as an immutable List.
	 */
	public List<DocumentQueryResultRow> asReadOnlyList();
}
