package com.zenvatra.kim.client.query;

/**
 * This interface defines API methods for query result set that are mutable (new rows may be added).
 */
public interface MutableSemanticQueryResult extends SemanticQueryResult {
	public void add(SemanticQueryResultRow row);

	/**
	 * GraphQueryResult implements this by merging the flags and appending the other result's rows.
	 */
	public void merge(SemanticQueryResult result);

	public void setColumnInfo(ColumnSet columns);
}
