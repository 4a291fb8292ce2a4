package com.zenvatra.kim.client.query;

import com.zenvatra.kim.client.KIMRuntimeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Describes a list of columns together with their roles (URI, label, sort and group columns).
 */
public class ColumnSetImpl implements ColumnSet 
{
	/**
	 * Every role list must be a subset of allColumns, and the sortValues keys a subset of
	 * sortColumns. The setters enforce this, so the order of calls matters.
	 */
	private static final long serialVersionUID = 177L;

	protected List<String> allColumns = new ArrayList<String>();
	protected List<String> uriColumns = new ArrayList<String>();
	protected List<String> labelColumns = new ArrayList<String>();
	protected List<String> sortColumns = new ArrayList<String>();
	protected Map<String, Integer> sortValues = new HashMap<String, Integer>();

	protected List<String> groupColumns = new ArrayList<String>();
	
	protected Map<String, Integer> numColumns = new HashMap<String, Integer>();
	protected Map<String, String> pairColumns = new HashMap<String, String>();
	protected boolean isPair = false;

	/**
	 * @param allColumns A list containing the names of all columns
	 * @param uriColumns A list containing the names of the URI columns
	 * @param labelColumns A list containing the names of the label columns
	 * @param sortColumns A list with the names of the columns to be sorted
	 * @param sortValues The sorting values for each column in the sortColumns
	 * @param groupColumns A list of columns by which to group.
	 * @throws ColumnFactoryException if any of the given columns is not a known column
	 */
	public ColumnSetImpl(List<String> allColumns, List<String> uriColumns, 
			List<String> labelColumns, List<String> sortColumns, Map<String, Integer> sortValues, List<String> groupColumns) 
			throws ColumnFactoryException 
	{
		//all operations that modify the (outer) state and which do not do fail-fast checks 
		//MUST be done AFTER the checks have been completed and thrown nothing - the setters have the checks
		setAllColumns(allColumns);
		// setAllColumns clears every role list, so it must run before the other setters or it
		// would wipe them.
		setUriColumns(uriColumns);
		setLabelColumns(labelColumns);
		setSortColumns(sortColumns);
		// Must follow setSortColumns, which clears sortValues and supplies the columns its keys
		// are checked against.
		setSortValues(sortValues);
		// Runs last because it reorders sortColumns by putting the group columns in front.
		setGroupColumns(groupColumns);
	}

	public ColumnSetImpl(ColumnSet columnSet) throws ColumnFactoryException 
	{
		copy(columnSet);
	}
	
	public ColumnSetImpl() {
	}
	
	/**
	 * Maps each column name to its position in allColumns. With duplicate names the last position
	 * wins, e.g. [x, y, x] gives x=2.
	 */
	protected void mapNumColumns() 
	{
		numColumns.clear();
		int colNum = 0;
		for (String col: allColumns) {
			numColumns.put(col, colNum++);
		}
	}

	/**
	 * URI and label columns are paired by position only when both lists have the same length: [u1,
	 * u2] with [l1, l2] gives u1->l1 and u2->l2. Otherwise there are no pairs and isPair stays
	 * false.
	 */
	protected void mapPairColumns() 
	{
		pairColumns.clear();
		isPair = false;
		// an association is established this way for now
		if (uriColumns.size() == labelColumns.size()) {
			Iterator<String> itu = uriColumns.iterator();
			Iterator<String> itl = labelColumns.iterator();
			while (itu.hasNext()) {
				String uri = itu.next();
				String col = itl.next();
				pairColumns.put(uri, col);
			}
			isPair = true;
		}
	}

	/**
	 * The source is taken to be consistent, so a ColumnFactoryException here is rethrown as an
	 * unchecked KIMRuntimeException.
	 */
	public void copy(ColumnSet columnSet)	
	{
		try {
			setAllColumns(columnSet.getAllColumns());
			setUriColumns(columnSet.getUriColumns());
			setLabelColumns(columnSet.getLabelColumns());
			setSortColumns(columnSet.getSortColumns());
			setSortValues(columnSet.getSortValues());
			setGroupColumns(columnSet.getGroupColumns());
		
		} catch (ColumnFactoryException e) {
			
			throw new KIMRuntimeException("Unexpected exception.", e);
		}
	}
	
	public void setAllColumns(List<String> allColumns)
	{
		this.allColumns.clear();
		this.uriColumns.clear();
		this.labelColumns.clear();
		this.sortColumns.clear();
		this.sortValues.clear();
		this.groupColumns.clear();
		if (allColumns != null) {
			this.allColumns.addAll(allColumns);
		}
		mapNumColumns();
	}
	
	public void setUriColumns(List<String> uriColumns) throws ColumnFactoryException
	{
		this.uriColumns.clear();
		
		if (uriColumns != null) {
			// Checked before anything is added, so a rejected list leaves uriColumns empty rather
			// than partly filled.
			if (!allColumns.containsAll(uriColumns)) {
				throw new ColumnFactoryException("URI", uriColumns, allColumns);
			}
			
			this.uriColumns.addAll(uriColumns);
		}
		mapPairColumns();
	}
	
	public void setLabelColumns(List<String> labelColumns) throws ColumnFactoryException
	{
		this.labelColumns.clear();
		
		if (labelColumns != null) {
			if (!allColumns.containsAll(labelColumns)) {
				throw new ColumnFactoryException("label", labelColumns, allColumns);
			}
			
			this.labelColumns.addAll(labelColumns);
		}
		mapPairColumns();
	}
	
	public void setSortColumns(List<String> sortColumns) throws ColumnFactoryException
	{
		this.sortColumns.clear();
		// Sort values belong to the previous sort columns, so they are dropped too. Call
		// setSortValues afterwards.
		this.sortValues.clear();
		if (sortColumns == null) {
			return;
		}
		
		if (!allColumns.containsAll(sortColumns)) {
			throw new ColumnFactoryException("sort", sortColumns, allColumns);
		}
		
		this.sortColumns.addAll(sortColumns);
	}

	public void setSortValues(Map<String, Integer> sortValues) throws ColumnFactoryException
	{
		this.sortValues.clear();
		
		if (sortValues != null) {
			Set<String> inputSortColumns = sortValues.keySet();
			// Keys must be current sort columns. Sort columns without a value behave as SORT_NONE.
			if (!sortColumns.containsAll(inputSortColumns)) {
				throw new ColumnFactoryException("sort values", inputSortColumns, sortColumns);
			}
			
			this.sortValues.putAll(sortValues);
		}
	}
	
	/**
	 * This method will prepend the group columns to the list of sort columns. Essentially, this results in the 
	 * following sorting order: first by group columns, then by the rest of the sort columns specified by {@link #setSortColumns(List)}
	 * @throws ColumnFactoryException If any of the non-null groupColumns are not present in allColumns
	 */
	public void setGroupColumns(List<String> groupColumns) throws ColumnFactoryException
	{
		this.groupColumns.clear();
		
		if (groupColumns != null) {
			if (!allColumns.containsAll(groupColumns)) {
				throw new ColumnFactoryException("group", groupColumns, allColumns);
			}
			
			// Example: sort [a, b, c] with group [c, d] becomes [c, d, a, b]. A group column is
			// moved to the front, not repeated.
			sortColumns.removeAll(groupColumns);
			List<String> tmpSort = new ArrayList<String>(sortColumns);
			sortColumns.clear();
			sortColumns.addAll(groupColumns);
			sortColumns.addAll(tmpSort);
			
			this.groupColumns.addAll(groupColumns);
		}
	}
	
	/**
	 * @return all columns
	 */
	public List<String> getAllColumns()
	{
		// The getters return the internal collections, not copies. Changing them bypasses the
		// subset checks and leaves column numbers and pairs as they were.
		return allColumns;
	}
	
	/**
	 * @return URI columns
	 */
	public List<String> getUriColumns()
	{
		return uriColumns;
	}
	
	/**
	 * @return label columns
	 */
	public List<String> getLabelColumns()
	{
		return labelColumns;
	}
	
	/**
	 * @return sort columns
	 */
	public List<String> getSortColumns()
	{
		return sortColumns;
	}
	
	/**
	 * @return sort values
	 */
	public Map<String, Integer> getSortValues()
	{
		return sortValues;
	}
	
	/**
	 * @return group columns
	 */
	public List<String> getGroupColumns() 
	{
		return groupColumns;
	}
	
	/**
	 * Get a number of a column.
	 * @param columnName The name of the column
	 * @return -1 if this column is not part of the data set.
	 */
	public int columnNum(String columnName) {
		if (numColumns.containsKey(columnName)) {
			return numColumns.get(columnName);
		}
		return -1;
	}

	/**
	 * Get a column sort value. 
	 * @param columnName The name of the column
	 * @return one of the ColumnSortStyle.SORT_ values. Will be SORT_NONE if
	 * there is no sorting assigned to the column.
	 */
	public int columnSort(String columnName) {
		if (sortValues.containsKey(columnName)) {
			return sortValues.get(columnName);
		}
		return ColumnSortStyle.SORT_NONE;
	}

	/**
	 * Get a pair column name.
	 * @param columnName The name of the column
	 * @return The name of the pair column. I.e. for every URI column there 
	 * is an associated label column. If there is no pair column, returns null.
	 */
	public String columnPair(String columnName) {
		if (pairColumns.containsKey(columnName)) {
			return pairColumns.get(columnName);
		}
		return null;
	}
}
