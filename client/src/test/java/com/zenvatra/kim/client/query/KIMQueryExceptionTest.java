/*
 * Pins down how KIMQueryException builds its message and cause from the error it is given. It
 * looks through UndeclaredThrowableException and one more wrapping level to the origin, and adds
 * the query text when one is given. It rethrows a runtime exception found in the cause chain.
 */
package com.zenvatra.kim.client.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zenvatra.kim.client.KIMRuntimeException;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;

import org.junit.Test;
import org.openrdf.query.MalformedQueryException;

public class KIMQueryExceptionTest {

	@Test
	public void reportsTheOriginOfTheError() {
		IOException origin = new IOException("disk full");
		KIMQueryException ex = new KIMQueryException(new UndeclaredThrowableException(origin, "proxy"));

		// The message is a fixed prefix followed by the origin's own message. The proxy's text
		// "proxy" does not appear.
		assertEquals("KIMQueryException was caused by disk full", ex.getMessage());
		assertSame(origin, ex.getCause());

		// When a query is given, the message is the error's message, then the query on its own
		// line, and no cause is kept.
		KIMQueryException withQuery = new KIMQueryException(new MalformedQueryException("bad token"), "SELECT x");
		assertEquals("bad token \n while running this query: \nSELECT x", withQuery.getMessage());
		assertNull(withQuery.getCause());
	}

	@Test
	public void unwrapsOneWrappingLevel() {
		IOException origin = new IOException("timeout");
		Exception wrapper = new Exception("while wrapping the call", origin);
		KIMQueryException ex = new KIMQueryException(new UndeclaredThrowableException(wrapper, "proxy"));

		// The outer wrapper's message is dropped, and the innermost of the two levels supplies
		// both the message and the cause.
		assertEquals("KIMQueryException was caused by timeout", ex.getMessage());
		assertSame(origin, ex.getCause());
	}

	@Test
	public void describesErrorsWithoutMessage() {
		KIMQueryException ex = new KIMQueryException(new IllegalStateException());
		// Only the start is asserted: the class name followed by the opening bracket.
		assertTrue(ex.getMessage().startsWith("KIMQueryException was caused by java.lang.IllegalStateException ["));
		assertNull(ex.getCause());
		assertEquals("KIMQueryException was caused by Unknown exception", new KIMQueryException((Throwable) null).getMessage());
	}

	@Test
	public void runtimeExceptionsInTheChainPassThrough() {
		KIMRuntimeException runtime = new KIMRuntimeException("broken column set", null);
		KIMRuntimeException thrown = assertThrows(KIMRuntimeException.class,
				() -> new KIMQueryException(new Exception("outer", new IOException("inner", runtime))));
		assertSame(runtime, thrown);
	}
}
