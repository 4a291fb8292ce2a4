package com.zenvatra.kim.client.query;

import java.util.Iterator;
import java.util.List;

import org.openrdf.model.Value;

/**
 * Size, access and iteration all read the list from getEntities, so subclasses only need to supply
 * that list.
 */
public abstract class AbstractSemanticQueryResultRow implements SemanticQueryResultRow {

    public int size() {
        return getEntities().size();
    }

    /**
     * Returns results as Value in a List. It should be implemented in the derived classes, typically as a field
     * returning method.
     *
     * @return the entities in that row, retrieved by the current query. Most of the times the parameters of the query
     * go first.
     */
    abstract protected List<Value> getEntities();

    /**
     * Gets the i-th entity from that row of the result.
     *
     * @param i the entity number to return, zero based.
     * @return the i-th Entity.
     */
    public Value get(int i) {
        // An index outside 0 to size()-1 throws from the underlying list.
        return getEntities().get(i);
    }

    /**
     * Gets an Iterator over the entities.
     *
     */
    public Iterator<Value> iterator() {
        return getEntities().iterator();
    }

    /**
     * Gets a String representation of the result.
     *
     */
    @Override
    public String toString() {
        // For example, "[a, b] (my.RowClass)": the list's own string form followed by the class
        // name.
        return getEntities() + " (" + getClass().getName() + ")";
    }
}
