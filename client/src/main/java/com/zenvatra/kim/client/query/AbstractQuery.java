package com.zenvatra.kim.client.query;

import java.io.Serializable;

public abstract class AbstractQuery implements Serializable {

	private static final long serialVersionUID = 7360L;

	/**
	 * The maximum size of the results returned. Values less than 1 mean that no limit has been set.
	 *
	 */
	protected int maxResultLength = -1;

    /**
     * Sets precise result number to return.
     *
     * @param length the maximum number of objects (documents, entities or relations) to return.
     */
    public void setMaxResultLength(int length){
    	// No range check. Zero and negative values are kept as they are, and both mean no limit.
    	maxResultLength = length;
    }

    public int getMaxResultLength() {
        return maxResultLength;
    }
}
