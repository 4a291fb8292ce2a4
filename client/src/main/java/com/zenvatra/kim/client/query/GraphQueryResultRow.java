/*
 * Wraps a list of RDF values as one graph result row. The list reference is stored as given, and
 * the row reports no referring documents.
 */
package com.zenvatra.kim.client.query;

import java.io.Serializable;
import java.util.List;

import org.openrdf.model.Value;

public class GraphQueryResultRow extends AbstractSemanticQueryResultRow implements Serializable {
	private static final long serialVersionUID = 2350;
	List<Value> entities;
	public GraphQueryResultRow(List<Value> entities) {
		this.entities = entities;
	}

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
	protected List<Value> getEntities() {
		return entities;
	}

}
