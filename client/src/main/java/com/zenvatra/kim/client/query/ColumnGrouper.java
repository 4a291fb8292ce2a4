/*
 * Splits an ordered list of result rows into runs of consecutive rows that share the same group
 * column values. group walks neighbouring rows and asks checkGroupBreak whether each row differs
 * from the one before. Each break closes the current run.
 */
package com.zenvatra.kim.client.query;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ColumnGrouper extends ColumnSetImpl {

    private static final long serialVersionUID = 177;

    public ColumnGrouper(List allColumns, List uriColumns, List labelColumns, List sortColumns, Map sortValues, List groupColumns)
            throws ColumnFactoryException {
        super(allColumns, uriColumns, labelColumns, sortColumns, sortValues, groupColumns);
    }

    public ColumnGrouper(ColumnSet columnSet) throws ColumnFactoryException {
        super(columnSet);
    }

    /**
     * Returns true only when pos lies strictly inside the list and some group column's value
     * differs between row pos and row pos-1; position 0 is never a break.
     */
    private boolean checkGroupBreak(List<? extends SemanticQueryResultRow> list, int pos) {
        if (pos > 0 && pos < list.size()) {
            // both positions inside
            SemanticQueryResultRow rowCurr = list.get(pos);
            SemanticQueryResultRow rowPrev = list.get(pos - 1);
            int allGroups = groupColumns.size();
            for (int i = 0; i < allGroups; i++) {
                String colGroup = groupColumns.get(i);
                int numGroup = columnNum(colGroup);
                int sortGroup = columnSort(colGroup);
                int numCompare = numGroup;
                // combined sort types compare on the paired column
                if (sortGroup == ColumnSortStyle.SORT_LABEL_ASC || sortGroup == ColumnSortStyle.SORT_LABEL_DESC) {
                    String colCompare = columnPair(colGroup);
                    numCompare = columnNum(colCompare);
                }
                // Values are compared by toString, so distinct values with equal text fall into
                // the same group.
                String valGroupCurr = rowCurr.get(numCompare).toString();
                String valGroupPrev = rowPrev.get(numCompare).toString();
                if (!valGroupCurr.equals(valGroupPrev)) {
                    // different values
                    return true;
                }
            }
        }
        return false;
    }

    public List<List<Integer>> group(List<? extends SemanticQueryResultRow> list) {
        List<List<Integer>> retList = new ArrayList<List<Integer>>();
        int allRows = list.size();
        // With no group columns or fewer than two rows the result is empty, so a single-row result
        // yields no group.
        if (groupColumns.size() > 0 && allRows > 1) {
            int beginGroup = 0;
            int endGroup = 0;
            for (int i = 0; i < allRows - 1; i++) {
                if (checkGroupBreak(list, i + 1)) {
                    endGroup = i;
                    List<Integer> valFromTo = new ArrayList<Integer>();
                    valFromTo.add(Integer.valueOf(beginGroup));
                    valFromTo.add(Integer.valueOf(endGroup));
                    retList.add(valFromTo);
                    beginGroup = i + 1;
                }
            }
            // last group
            endGroup = allRows - 1;
            // The final run always closes at the last row; for example, group values A, A, B break
            // at index 2, giving [0, 1] then [2, 2].
            List<Integer> valFromTo = new ArrayList<Integer>();
            valFromTo.add(Integer.valueOf(beginGroup));
            valFromTo.add(Integer.valueOf(endGroup));
            retList.add(valFromTo);
        }
        return retList;
    }

}
