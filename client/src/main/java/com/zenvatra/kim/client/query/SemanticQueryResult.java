package com.zenvatra.kim.client.query;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The rows that a semantic query returned, with their column set, sorting and grouping.
 */
public interface SemanticQueryResult extends Iterable<SemanticQueryResultRow> {

	/**
	 * @return the columns of the result and their roles.
	 */
	public ColumnSet columns();

	/**
	 * @return the flags that have been raised during query execution.
	 */
	public QueryResultFlags getResultFlags();

	public int size();

	public boolean isEmpty();

	public Iterator<SemanticQueryResultRow> iterator();

	public SemanticQueryResultRow get(int index);

	/**
	 * Sorts the rows by the sort columns and sort values of the column set.
	 */
	public void doSort() throws KIMQueryException;

	public void doSort(List sortColumns) throws KIMQueryException;

	public void doSort(List sortColumns, Map sortTypes) throws KIMQueryException;

	/**
	 * Groups adjacent rows with equal values in the group columns.
	 */
	public Iterator<SemanticQueryResultGroup> doGroup() throws KIMQueryException;

	public Iterator<SemanticQueryResultGroup> doGroup(List groupColumns) throws KIMQueryException;

	public Iterator<SemanticQueryResultGroup> doGroup(List groupColumns, List sortColumns) throws KIMQueryException;

	public Iterator<SemanticQueryResultGroup> doGroup(List groupColumns, List sortColumns, Map sortTypes) throws KIMQueryException;

	/**
	 * @return the documents that refer to the entities of this result.
	 */
	public DocumentQueryResult getReferringDocuments() throws KIMQueryException;

	public long getReferringDocumentsCount() throws KIMQueryException;
}
