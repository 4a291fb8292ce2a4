package com.zenvatra.kim.client.query;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Column metadata of a query result. ColumnGrouper reads group values at the index from columnNum
 * and, for the label sort styles, at the index of the column named by columnPair. Both therefore must
 * use the same column names.
 */
public interface ColumnSet extends Serializable {

    public List getAllColumns();

    public List getUriColumns();

    public List getLabelColumns();

    /**
     * Returns the columns for sorting as set in the query.
     * 
     */
    public List getSortColumns();

    /**
     * Returns the sort types as set in the query.
     * 
     */
    public Map getSortValues();

    /**
     * The group columns as set in the query.
     */
    public List getGroupColumns();

    /**
     * Returns the index number of the column in the list of properties.
     * 
     * @param colName the name of the column to search for.
     */
    public int columnNum(String colName);

    /**
     * Returns the sort value as set for that column. If it is not set it returns -1. If inconsistent results (for instance
     * label and uri) return 2.
     * 
     * @param colName
     */
    public int columnSort(String colName);

    /**
     * Return the name of the column used in combination, if there is such. For instance if we have [?uri, ?label] then returns
     * [?label, ?uri], if we have [?constant, ?label] then returns [?label, ?constant].
     * 
     * If the second column is missing ([?label, ?other]) then returns [?label, ?other]. If the first column is missiong ([?uri,
     * ?label]) thenreturns [?label, ?uri]; If it is not set then returns null.
     * 
     * @param colName
     */
    public String columnPair(String colName);

}
