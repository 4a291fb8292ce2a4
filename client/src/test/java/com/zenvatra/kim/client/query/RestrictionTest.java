/*
 * Covers the restrictions of a semantic query. It checks the keyword, sort and length settings a
 * query holds, how an attribute restriction prints and clamps its compare style, and how a complex
 * restriction collects its parts. It also checks how grouped property URIs are packed and split,
 * and which null arguments are refused.
 */
package com.zenvatra.kim.client.query;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class RestrictionTest {

	private static final String NAME = "http://example.org/onto#name";

	@Test
	public void queryCarriesItsRestrictions() throws Exception {
		SemanticQuery query = new SemanticQuery();
		KeywordExpr keywords = new AtomExpr("lemma:foo");
		query.setKeywordRestriction(keywords);
		// The boolean passed with the sort feature is what isSortDescending later reports.
		query.setDocumentSortFeature("/StdDoc/lemma/FileName", true);
		query.setMaxResultLength(10);

		assertSame(keywords, query.getKeywordRestriction());
		assertEquals("/StdDoc/lemma/FileName", query.getDocumentSortFeature());
		assertTrue(query.isSortDescending());
		assertEquals(10, query.getMaxResultLength());
	}

	@Test
	public void attributeRestrictionPrintsItsStyle() throws Exception {
		AttributeRestriction less = new AttributeRestriction("?x", NAME, 2, "5");
		// The restriction prints as a newline, then the variable, property, style symbol, literal
		// and a flag in angle brackets, then a newline. Style 2 prints as <.
		assertEquals("\n<?x," + NAME + "," + SemanticQuery.COMPARISON_STYLES_ARRAY[2] + ",5,false>\n", less.toString());
		assertEquals(SemanticQuery.COMPARISON_STYLES_ARRAY.length, SemanticQuery.COMPARISON_PATTERNS_ARRAY.length);

		// Style 6 is one past the last valid index, 5, and the test expects it to fall back to 0,
		// which prints as =. A value of -1 also falls back to 0.
		AttributeRestriction outOfRange = new AttributeRestriction("?x", NAME,
				SemanticQuery.COMPARISON_PATTERNS_ARRAY.length, "Ivan");
		assertEquals(0, outOfRange.getCompareStyle());
		assertEquals("\n<?x," + NAME + ",=,Ivan,false>\n", outOfRange.toString());
		outOfRange.setCompareStyle(-1);
		assertEquals(0, outOfRange.getCompareStyle());
	}

	@Test
	public void complexRestrictionKeepsOnlyValidParts() throws Exception {
		ComplexAttributeRestriction complex = new ComplexAttributeRestriction();
		complex.addAttributeRestriction("?x", NAME, 1, "Ivan");
		// A null literal is refused, and the failed call leaves the earlier part as the only one.
		assertThrows(KIMQueryException.class, () -> complex.addAttributeRestriction("?x", NAME, 1, null));
		assertEquals(1, complex.getRestrictions().size());
		assertTrue(complex.getRestrictions().get(0).isPartOfComplexRestriction());
	}

	@Test
	public void groupedPropertiesAreSplitBack() throws Exception {
		String grouped = PatternRestriction.groupProperties("http://a#p", "http://b#q");
		// Each URI is wrapped in square brackets and the pieces are joined in order. With no URIs
		// the result is null.
		assertEquals("[http://a#p][http://b#q]", grouped);
		assertNull(PatternRestriction.groupProperties());

		PatternRestriction group = new PatternRestriction("?s", grouped, "?o");
		assertTrue(group.hasGroupProperty());
		// A grouped string leaves the single property URI null and splits back into its URIs in
		// order. A plain URI gives the reverse.
		assertNull(group.getPropertyUri());
		assertArrayEquals(new String[] { "http://a#p", "http://b#q" }, group.getPropertyUriGroup());

		PatternRestriction single = new PatternRestriction("?s", NAME, "?o");
		assertFalse(single.hasGroupProperty());
		assertEquals(NAME, single.getPropertyUri());
		assertNull(single.getPropertyUriGroup());
	}

	@Test
	public void nullPartsAreRejected() throws Exception {
		// Null parts are refused with KIMQueryException, both in the constructors and in the
		// setters.
		assertThrows(KIMQueryException.class, () -> new AttributeRestriction(null, NAME, 0, "Ivan"));
		assertThrows(KIMQueryException.class, () -> new AttributeRestriction("?x", NAME, 0, "Ivan").setPropertyUri(null));
		assertThrows(KIMQueryException.class, () -> new PatternRestriction("?s", null, "?o"));
		assertThrows(KIMQueryException.class, () -> new PatternRestriction("?s", NAME, "?o").setObjectVar(null));
	}
}
