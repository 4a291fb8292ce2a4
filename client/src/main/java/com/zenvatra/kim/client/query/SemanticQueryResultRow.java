package com.zenvatra.kim.client.query;

import java.util.Iterator;

import org.openrdf.model.Value;

/**
 * One row of a semantic query result: the values bound to the result's columns, in column order.
 */
public interface SemanticQueryResultRow extends Iterable<Value> {

	/**
	 * @return the number of values in the row.
	 */
	public int size();

	/**
	 * @param i the position of the value, zero based.
	 * @return the i-th value of the row.
	 */
	public Value get(int i);

	public Iterator<Value> iterator();

	/**
	 * @return the documents that refer to the entities of this row.
	 */
	public DocumentQueryResult getReferringDocuments() throws KIMQueryException;

	public long getReferringDocumentsCount() throws KIMQueryException;
}
