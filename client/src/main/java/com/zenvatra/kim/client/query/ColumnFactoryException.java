/*
 * Signals a column set error; the three-argument constructor builds a message naming the column
 * kind, the requested column names and the names actually available.
 */
package com.zenvatra.kim.client.query;

import com.zenvatra.kim.client.KIMException;

import java.util.Collection;

public class ColumnFactoryException extends KIMException {

    private static final long serialVersionUID = 177;

    public ColumnFactoryException() {
        super();
    }

    public ColumnFactoryException(Throwable x) {
        super(x);
    }

    public ColumnFactoryException(String colType, Collection<String> badParam, Collection<String> expectedValues) {
        super(String.format("Some of the %s columns %s are not present in the result column set %s !", colType, badParam, expectedValues));
    }

}
