/*
 * A query exception whose wrapping constructors condense another throwable into a message and a
 * cause through findErrorOrigin. A KIMRuntimeException anywhere in the cause chain is rethrown as
 * is instead of being wrapped. Otherwise a malformed query yields only its summary, while other
 * errors are unwrapped by investigateCause, and the query string can be appended to the message.
 */
package com.zenvatra.kim.client.query;

import com.zenvatra.kim.client.KIMException;
import com.zenvatra.kim.client.KIMRuntimeException;

import java.lang.reflect.UndeclaredThrowableException;

import org.openrdf.query.MalformedQueryException;

public class KIMQueryException extends KIMException {
	
	private static final long serialVersionUID = 177L;

	public KIMQueryException() {
		super();
	}

	public KIMQueryException(String x) {
		super(x);
	}

	public KIMQueryException(String x, Throwable ex) {
		super(x, ex);
	}

	public KIMQueryException(Throwable ex) throws KIMRuntimeException {
		
		// The stored cause is the investigated throwable, not ex itself. It is null for a
		// malformed query or when ex has no message.
		super ("KIMQueryException was caused by " 
				+ findErrorOrigin(ex).getMessage(), findErrorOrigin(ex).getCause());
	}
	
	public KIMQueryException(Throwable ex, String queryString) throws KIMRuntimeException {
		
		super (appendQueryStringToMessage(findErrorOrigin(ex), queryString), 
				findErrorOrigin(ex).getCause());
	}
	
	private static String appendQueryStringToMessage(Throwable ex, String queryString) {
		return ex.getMessage() + " \n while running this query: \n" + queryString;
	}
	
	private static Exception findErrorOrigin(Throwable x) throws KIMRuntimeException {
		
		if (x == null) {
			return new Exception ("Unknown exception");
		}
		
		forwardKIMRuntimeEx(x);
		
		if (x instanceof MalformedQueryException) {
			return new Exception (createSummary(x));
		}
		
		Throwable cause = investigateCause(x);		
		
		// When x has no message, the cause is dropped and only the summary is kept.
		return new Exception(createSummary(cause), (x.getMessage() != null) ? cause : null);
	}
	
	private static void forwardKIMRuntimeEx(Throwable x) {
		
		while (x != null) {
			if (x instanceof KIMRuntimeException) {
				throw (KIMRuntimeException)x;
			}
			
			x = x.getCause();
		}
	}
	
	/**
	 * With no message, the summary is the class name plus the first and last stack frames, e.g.
	 * "java.lang.NullPointerException [A.f(A.java:3) ... Main.main(Main.java:9)]".
	 */
	private static String createSummary(Throwable e) {
		
		String causeSummary = e.getMessage();
		if (causeSummary == null) {
			causeSummary = e.getClass().getName();
			
			StackTraceElement[] st = e.getStackTrace();
			if (st != null && st.length > 0) {
				causeSummary += (" [" + st[0] + " ... " + st[st.length - 1] + "]");				
			}
		}
		
		return causeSummary;
	}
	
	/**
	 * Unwraps one UndeclaredThrowableException level, and one more when that cause's message
	 * starts with "while wrap" and it has a cause of its own.
	 */
	private static Throwable investigateCause(Throwable cause) {
		
		if (cause instanceof UndeclaredThrowableException 
				&& cause.getCause() != null) {
			
			cause = cause.getCause();
			
			if (cause instanceof Exception 
					&& cause.getMessage() != null
					&& cause.getMessage().startsWith("while wrap") 
					&& cause.getCause() != null) {
				
				return cause.getCause();
			}
			
			return cause;
		}
		
		return cause;
	}
}
