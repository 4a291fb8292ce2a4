package com.zenvatra.kim.client;

/**
 * The checked exception that the KIM client API throws.
 */
public class KIMException extends Exception {

	private static final long serialVersionUID = 177L;

	public KIMException() {
		super();
	}

	public KIMException(String message) {
		super(message);
	}

	public KIMException(String message, Throwable cause) {
		super(message, cause);
	}

	public KIMException(Throwable cause) {
		super(cause);
	}
}
