package com.zenvatra.kim.client.query;

public interface QueryAPI {

	/**
	 * Selects entities matching the given semantic query.
	 * @param semanticQuery the query to execute
	 * @return the matching entities
	 * @throws KIMQueryException if the query fails
	 */
	public SemanticQueryResult getEntities(SemanticQuery semanticQuery) throws KIMQueryException;

	/**
	 * Returns document results for the query, as opposed to the entity results of getEntities.
	 */
	public DocumentQueryResult getDocumentIds(SemanticQuery semanticQuery) throws KIMQueryException;

	public long getDocumentCount(SemanticQuery semanticQuery) throws KIMQueryException;
}
