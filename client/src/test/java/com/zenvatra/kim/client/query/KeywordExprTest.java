/*
 * Exercises keyword expressions: parsing an atom statement into feature path, document field and
 * pattern, cleaning and classifying patterns, combining with And, Or and negation, rendering as a
 * query string, and equality.
 */
package com.zenvatra.kim.client.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeywordExprTest {

	@Test
	public void combinedExpressionRendersAsGoogleQuery() throws Exception {
		KeywordExpr title = new AtomExpr("title:bar*");
		KeywordExpr query = new AtomExpr("foo", "lemma")
				.And(new AtomExpr("\"new york\"", null).Or(new NegateExpr(title)));

		// Worked trace: the field lemma prefixes foo, and a null field falls back to body with the
		// phrase quotes removed. The Or is bracketed inside the And, and the negation renders as
		// ~(...).
		assertEquals("lemma:foo AND (body:new york OR ~(title:bar*))", query.toString());
		assertFalse(query.containsOnlyBodyTerms());
		// And with null returns the very same object.
		assertSame(query, query.And(null));
	}

	@Test
	public void statementsAreSplitIntoPathFieldAndPattern() throws Exception {
		// A path in angle brackets before the colon becomes the feature path, and the field then
		// defaults to body.
		AtomExpr withPath = new AtomExpr("<lemma.tokenString>:foo");
		assertEquals("lemma.tokenString", withPath.getFeaturePath());
		assertEquals(AtomExpr.BODY_LABEL, withPath.getDocField());
		assertEquals("foo", withPath.getKeywordPattern());
		assertTrue(withPath.containsOnlyBodyTerms());

		AtomExpr twoColons = new AtomExpr("a:b:c");
		assertEquals("a", twoColons.getDocField());
		assertEquals("b:c", twoColons.getKeywordPattern());
		assertNull(twoColons.getFeaturePath());
	}

	@Test
	public void patternsAreCleanedAndClassified() throws Exception {
		// Leading asterisks are dropped while ? is kept, and an empty field counts as body.
		AtomExpr wildcard = new AtomExpr("**foo?", "");
		assertEquals("foo?", wildcard.getKeywordPattern());
		assertFalse(wildcard.isPhrase());
		assertTrue(wildcard.containsOnlyBodyTerms());

		// Inside quotes a lone * is removed and the spaces collapse, but a * that ends a word
		// stays.
		AtomExpr phrase = new AtomExpr("\"a * b*\"", "title");
		assertEquals("a b*", phrase.getKeywordPattern());
		assertTrue(phrase.isPhrase());
		assertTrue(new AtomExpr("\"", "title").isPhrase());
		assertEquals("\"", new AtomExpr("\"", "title").getKeywordPattern());
	}

	@Test
	public void equalExpressionsCompareEqual() throws Exception {
		KeywordExpr foo = new AtomExpr("foo", "lemma");
		assertEquals(new AtomExpr("lemma:foo"), foo);
		assertNotEquals(new AtomExpr("<p>:foo"), new AtomExpr("foo", null));
		assertEquals(new NegateExpr(new AtomExpr("lemma:foo")), new NegateExpr(foo));
		assertEquals(new NegateExpr(new AtomExpr("lemma:foo")).hashCode(), new NegateExpr(foo).hashCode());
		assertNotEquals(new NegateExpr(foo), foo);
		assertNotEquals(foo.And(new AtomExpr("bar", null)), foo.Or(new AtomExpr("bar", null)));
		assertTrue(new NegateExpr(new AtomExpr("body:x")).containsOnlyBodyTerms());
	}

	@Test(expected = KIMQueryException.class)
	public void unclosedFeaturePathIsRejected() throws Exception {
		new AtomExpr("<lemma:foo");
	}
}
