/*
 * Provides the shared logic of a query result whose rows come from the subclass's getEntities
 * list. Size, emptiness, indexed access and iteration all read that list directly. Sorting and
 * grouping first store their settings in the single columns object. They then build a ColumnSorter
 * or ColumnGrouper from it and hand it the list from getEntities.
 */
package com.zenvatra.kim.client.query;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The basic abstract class that implements the most part of the SemanticQueryResult
 * interface.
 *
 */
public abstract class AbstractSemanticQueryResult implements MutableSemanticQueryResult, Serializable {

	private static final long serialVersionUID = 4620L;

	/**
	 * Final, so every sort and group call configures and reads this same instance.
	 */
	private final ColumnSetImpl columns;

	protected QueryResultFlags flagsQR = new QueryResultFlags();

    public AbstractSemanticQueryResult() {
    	this(new ColumnSetImpl());
    }

    public AbstractSemanticQueryResult(ColumnSetImpl columns) {
    	this.columns = columns;
    }

	@Override
	public ColumnSet columns() {
		return columns;
	}

	/* (non-Javadoc)
	 * @see com.zenvatra.kim.client.query.MutableSemanticQueryResult#getResultFlags()
	 */
	public QueryResultFlags getResultFlags() {
		return flagsQR;
	}

	public int size() {
		return getEntities().size();
	}

	/**
	 * Returns all entities in a list. Used by the resulting class to retrieve the stored evaluation results.
	 *
	 * @return the list of all entities.
	 */
	 protected abstract List getEntities();

	public  boolean isEmpty(){
		return getEntities().isEmpty();
	}

	public Iterator<SemanticQueryResultRow> iterator(){
		return getEntities().iterator();
	}

	public SemanticQueryResultRow get(int index){
		// The raw list is cast per element, so an entry that is not a SemanticQueryResultRow fails
		// here with ClassCastException.
		return (SemanticQueryResultRow)getEntities().get(index);
	}

	/**
	 * Sorts by whatever settings the column set holds now; a ColumnFactoryException is rethrown
	 * wrapped in KIMQueryException.
	 */
	public void doSort() throws KIMQueryException {
		try {
			ColumnSorter colSort = new ColumnSorter(columns);
			colSort.sort(getEntities());
		} catch (ColumnFactoryException ex) {
			throw new KIMQueryException(ex);
		}
	}

	public void doSort(List sortColumns) throws KIMQueryException {
		try {
			columns.setSortColumns(sortColumns);
		} catch (ColumnFactoryException ex) {
			throw new KIMQueryException(ex);
		}
		// Reached only if the new sort columns were accepted; a rejected list ends the call before
		// any sorting.
		doSort();
	}

	/* (non-Javadoc)
	 * @see com.zenvatra.kim.client.query.MutableSemanticQueryResult#doSort(java.util.List, java.util.Map)
	 */
	public void doSort(List sortColumns, Map sortTypes) throws KIMQueryException {
		try {
			columns.setSortColumns(sortColumns);
			columns.setSortValues(sortTypes);
		} catch (ColumnFactoryException ex) {
			throw new KIMQueryException(ex);
		}
		doSort();
	}

	public Iterator<SemanticQueryResultGroup> doGroup() throws KIMQueryException {
		try {
			final ColumnGrouper colGroup = new ColumnGrouper(columns);

			// Groups are computed once, when doGroup is called; each entry is a [begin, end] pair
			// of inclusive row indexes, and the iterator below only walks this list.
			final List<List<Integer>> groups = colGroup.group(getEntities());

			return new Iterator<SemanticQueryResultGroup>() {

				private int grIndex = 0;

				public boolean hasNext() {
					return grIndex < groups.size();
				}

				public SemanticQueryResultGroup next() {
					List<Integer> oList = groups.get(grIndex++);
					// Calling next after hasNext returns false throws IndexOutOfBoundsException
					// from the list.
					int beginPos = oList.get(0);
					int endPos = oList.get(1);
					return new SemanticQueryResultGroupImpl(AbstractSemanticQueryResult.this,beginPos,endPos);
				}

				public void remove() {

				}
	 		};
		} catch (ColumnFactoryException ex) {
			throw new KIMQueryException(ex);
		}
	}

	public Iterator<SemanticQueryResultGroup> doGroup(List groupColumns) throws KIMQueryException {
		try {
			// Sort columns are reset to null here, unlike the other overloads, which take them
			// from the caller.
			columns.setSortColumns(null);
			columns.setGroupColumns(groupColumns);
		} catch (ColumnFactoryException ex) {
			throw new KIMQueryException(ex);
		}
		// Sorting first is required because ColumnGrouper starts a new group at each row whose
		// group values differ from the previous row, so unsorted rows with equal values would be
		// split into several groups.
		doSort();
		return doGroup();
	}

	public Iterator<SemanticQueryResultGroup> doGroup(List groupColumns, List sortColumns) throws KIMQueryException {
		try {
			columns.setSortColumns(sortColumns);
			columns.setGroupColumns(groupColumns);
		} catch (ColumnFactoryException ex) {
			throw new KIMQueryException(ex);
		}
		doSort();
		return doGroup();

	}

	/* (non-Javadoc)
	 * @see com.zenvatra.kim.client.query.MutableSemanticQueryResult#doGroup(java.util.List, java.util.List, java.util.Map)
	 */
	public Iterator<SemanticQueryResultGroup> doGroup(List groupColumns, List sortColumns, Map sortTypes) throws KIMQueryException {
		try {
			columns.setSortColumns(sortColumns);
			columns.setGroupColumns(groupColumns);
			columns.setSortValues(sortTypes);
		} catch (ColumnFactoryException ex) {
			throw new KIMQueryException(ex);
		}
		doSort();
		return doGroup();
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public String toString(){
	    StringBuilder sb = new StringBuilder();
	    List<?> ents = getEntities();
        // Example: with 7 rows the header reports 7, and only rows 1 to 5 follow, numbered from 1.
        sb.append(getClass().getName()).append(" with ").append(ents.size()).append(" rows. First up to 5 rows follow : \n");
	    int cnt = 0;
	    for(Object o : ents){
	        if(cnt >= 5){
	            break;
	        }
	        cnt++;
	        sb.append(cnt).append(": ").append(o).append("\n");
	    }
	    return sb.toString();
	}

	/**
	 * Copies columnInfo into the existing column set instead of replacing it, so later sort and
	 * group calls use the copied settings.
	 */
	public void setColumnInfo(ColumnSet columnInfo) {
		columns.copy(columnInfo);
	}

}
