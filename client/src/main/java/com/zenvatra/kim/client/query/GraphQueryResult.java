/*
 * Keeps graph query rows in a list that both add and merge fill and that getEntities returns. It
 * does not track referring documents: the getter returns null and the count is 0.
 */
package com.zenvatra.kim.client.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GraphQueryResult extends AbstractSemanticQueryResult implements Serializable {
	private static final long serialVersionUID = 2350;
	private final List<GraphQueryResultRow> entities = new ArrayList<GraphQueryResultRow>();

	@Override
	public DocumentQueryResult getReferringDocuments()
			throws KIMQueryException {
		return null;
	}

	@Override
	public long getReferringDocumentsCount() throws KIMQueryException {
		return 0;
	}

	@Override
	protected List getEntities() {
		return entities;
	}

	@Override
	public void add(SemanticQueryResultRow row) {
		// A null row is ignored, and any row that is not a GraphQueryResultRow is refused with
		// IllegalArgumentException.
		if (row == null)
			return;
		if ( !(row instanceof GraphQueryResultRow))
			throw new IllegalArgumentException("row is " + row.getClass().getName());
		this.getEntities().add(row);
	}
	/**
	 * Appends entities to this result.
	 * @param thisResult result to be appended to the current result
	 */
	@Override
	public void merge(SemanticQueryResult thisResult) {
		// Flags are merged before the rows are appended, so they are combined even when the other
		// result is not an AbstractSemanticQueryResult and an IllegalStateException follows.
		flagsQR.merge(thisResult.getResultFlags());
		if (thisResult instanceof AbstractSemanticQueryResult)
			this.getEntities().addAll(((AbstractSemanticQueryResult)thisResult).getEntities());
		else
			throw new IllegalStateException("TODO");
	}

}
