/*
 * Orders result rows by the column settings inherited from ColumnSetImpl. compare walks
 * sortColumns in order, looks up each column's position and sort style, and lets the first column
 * with a nonzero result decide. URI styles read the column's own cell, while label and number
 * styles read the label column that mapPairColumns paired with it. sort hands the list to
 * Collections.sort with this comparator, so the list passed in is reordered in place and then
 * returned.
 */
package com.zenvatra.kim.client.query;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.openrdf.model.Value;

/**
 * Sorts a list of SemanticQueryResultRow objects.
 */
public class ColumnSorter extends ColumnSetImpl implements Comparator 
{
	private static final long serialVersionUID = 177L;

	/**
	 * Group columns are passed as null, so the sort order is exactly the given sortColumns.
	 */
	public ColumnSorter(List allColumns, List uriColumns, List labelColumns, List sortColumns, Map sortValues) 
			throws ColumnFactoryException {
		
		super(allColumns, uriColumns, labelColumns, sortColumns, sortValues, null);
	}

	/**
	 * Copying carries over group columns as well, and setGroupColumns places them ahead of the
	 * other sort columns.
	 */
	public ColumnSorter(ColumnSet columnSet) throws ColumnFactoryException {
		super(columnSet);
	}
	
	/**
	 * Both arguments must be SemanticQueryResultRow; any other type fails the cast with
	 * ClassCastException.
	 */
	public int compare(Object o1, Object o2) 
	{
		SemanticQueryResultRow row1 = (SemanticQueryResultRow)o1;
		SemanticQueryResultRow row2 = (SemanticQueryResultRow)o2;
		int ret = 0;
		for (Iterator it = sortColumns.iterator(); it.hasNext();) {
			String column = it.next().toString();
			int colNum = columnNum(column);
			int colSort = columnSort(column);
			Value s1;
			Value s2;
			String label;
			int labNum;
			Double dValue1;
			Double dValue2;
			// A style with no case here, such as SORT_NONE or a column missing from sortValues,
			// leaves ret at 0, so the next sort column is tried.
			switch (colSort) {
				case (ColumnSortStyle.SORT_URI_ASC):
					// URI styles compare the column's own value as text: the URI, or a literal's label.
					s1 = row1.get(colNum);
					s2 = row2.get(colNum);
					// Ascending styles put null values first and descending styles put them last. Two
					// nulls tie, and the next sort column decides.
					if (s1 == null && s2 == null) {
						break;
					}
					if (s1 == null) {
						return -1;
					}
					if (s2 == null) {
						return 1;
					}
					ret = s1.stringValue().compareTo(s2.stringValue());
					break;
				case (ColumnSortStyle.SORT_URI_DESC):
					s1 = row1.get(colNum);
					s2 = row2.get(colNum);
					if (s1 == null && s2 == null) {
						break;
					}
					if (s1 == null) {
						return 1;
					}
					if (s2 == null) {
						return -1;
					}
					// Negating the ascending result reverses the order without swapping the
					// operands.
					ret = - s1.stringValue().compareTo(s2.stringValue());
					break;
				case (ColumnSortStyle.SORT_LABEL_ASC):
					// For example, with uriColumns [a] and labelColumns [b], sorting column a by
					// SORT_LABEL_ASC compares the rows' b cells.
					label = columnPair(column);
					labNum = columnNum(label);
					s1 = row1.get(labNum);
					s2 = row2.get(labNum);
					if (s1 == null && s2 == null) {
						break;
					}
					if (s1 == null) {
						return -1;
					}
					if (s2 == null) {
						return 1;
					}
					ret = s1.stringValue().compareTo(s2.stringValue());
					break;
				case (ColumnSortStyle.SORT_LABEL_DESC):
					label = columnPair(column);
					labNum = columnNum(label);
					s1 = row1.get(labNum);
					s2 = row2.get(labNum);
					if (s1 == null && s2 == null) {
						break;
					}
					if (s1 == null) {
						return 1;
					}
					if (s2 == null) {
						return -1;
					}
					ret = - s1.stringValue().compareTo(s2.stringValue());
					break;
				case ColumnSortStyle.SORT_NUMBER_ASC:
					label = columnPair(column);
					labNum = columnNum(label);
					s1 = row1.get(labNum);
					s2 = row2.get(labNum);
					if (s1 == null && s2 == null) {
						break;
					}
					if (s1 == null) {
						return -1;
					}
					if (s2 == null) {
						return 1;
					}
					// A value that does not parse as a double sorts before one that does. With
					// "abc" and "5", dValue1 is null and dValue2 is 5.0, so -1 is returned. Two
					// unparseable values tie: the break leaves the switch with ret still 0.
					try {
						dValue1 = Double.valueOf(s1.stringValue());
					} catch (NumberFormatException e) {
						dValue1 = null;
					}
					try {
						dValue2 = Double.valueOf(s2.stringValue());
					} catch (NumberFormatException e) {
						if (dValue1 == null) {
							break;
						}
						return 1;
					}
					if (dValue1 == null) {
						return -1;
					}
					ret = dValue1.compareTo(dValue2);
					break;
				case ColumnSortStyle.SORT_NUMBER_DESC:
					label = columnPair(column);
					labNum = columnNum(label);
					s1 = row1.get(labNum);
					s2 = row2.get(labNum);
					if (s1 == null && s2 == null) {
						break;
					}
					if (s1 == null) {
						return 1;
					}
					if (s2 == null) {
						return -1;
					}
					try {
						dValue1 = Double.valueOf(s1.stringValue());
					} catch (NumberFormatException e) {
						dValue1 = null;
					}
					try {
						dValue2 = Double.valueOf(s2.stringValue());
					} catch (NumberFormatException e) {
						if (dValue1 == null) {
							break;
						}
						return -1;
					}
					if (dValue1 == null) {
						return 1;
					}
					// Descending puts unparseable values after numeric ones, mirroring the
					// ascending case.
					ret = - dValue1.compareTo(dValue2);
					break;
			}
			// Only a tie moves on to the next sort column; the first difference decides the order.
			if (ret != 0) {
				break;
			}
		}
		return ret;
	}
	
	/**
	 * Performs the actual sorting of a list of SemanticQueryResultRow objects.
	 * @param list The list to be sorted
	 * @return the list sorted according to the criteria specified in the 
	 * constructor.
	 */
	public List sort(List list) 
	{
		// Collections.sort is stable, so rows that tie on every sort column keep their relative
		// order.
		Collections.sort(list, this);
		
		return list;
	}
}
