package com.zenvatra.kim.client.corpora;

import com.zenvatra.kim.client.KIMException;

/**
 * Thrown when a document or its annotations cannot be made, read or changed.
 */
public class KIMCorporaException extends KIMException {

	private static final long serialVersionUID = 177L;

	public KIMCorporaException(String message) {
		super(message);
	}

	public KIMCorporaException(String message, Throwable cause) {
		super(message, cause);
	}

	public KIMCorporaException(Throwable cause) {
		super(cause);
	}
}
