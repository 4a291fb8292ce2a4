package com.zenvatra.kim.client;

/**
 * The unchecked exception of the KIM client API, for failures that callers are not expected to
 * handle.
 */
public class KIMRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 177L;

	public KIMRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
