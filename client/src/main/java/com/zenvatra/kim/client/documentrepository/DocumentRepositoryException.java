package com.zenvatra.kim.client.documentrepository;

import com.zenvatra.kim.client.KIMException;

/**
 * Thrown when a document repository cannot be set up, or cannot store or delete a document.
 */
public class DocumentRepositoryException extends KIMException {

	private static final long serialVersionUID = 177L;

	public DocumentRepositoryException(Throwable cause) {
		super(cause);
	}
}
