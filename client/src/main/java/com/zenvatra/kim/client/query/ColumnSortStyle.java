/*
 * Integer codes for how a column is ordered: ColumnSetImpl.columnSort returns them,
 * ColumnSorter.compare switches on them, and 0 means unsorted.
 */
package com.zenvatra.kim.client.query;

/**
 * Contains all column sort styles currently supported. 
 */
public interface ColumnSortStyle 
{
	final public int SORT_NONE			= 0;
	final public int SORT_URI_ASC 		= 1;
	final public int SORT_URI_DESC		= 2;
	final public int SORT_LABEL_ASC		= 3;
	final public int SORT_LABEL_DESC	= 4;
	final public int SORT_NUMBER_ASC	= 5;
	final public int SORT_NUMBER_DESC	= 6;
}
