package com.zenvatra.kim.client.query;

import com.zenvatra.kim.query.Snippet;

import java.util.Set;

/**
 * Wrapper class which holds data about a document. Collects genealogic and snippet information for this data item.
 * */
public interface DocumentQueryResultRow {
	/**
	 * Getter for the internal unique document id.
	 * @return the document id
	 */
	public long getDocumentId();

	/**
	 * Referring entities of this document, as strings. Being a set, each appears at most once.
	 */
	public Set<String> getReferringEntities();

	public Snippet getSnippet();
}
