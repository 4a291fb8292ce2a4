/*
 * Drives a GraphQueryResult with four columns and three rows through sorting, grouping, merging
 * and error cases. Row order is read back through the local names in the first column. Each sort
 * reorders result in place, so each assertion sees the order the sort just before it left.
 */
package com.zenvatra.kim.client.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.openrdf.model.Value;
import org.openrdf.model.impl.LiteralImpl;
import org.openrdf.model.impl.URIImpl;

public class QueryResultTest {

	private static final String NS = "http://example.org/wkb#";

	private GraphQueryResult result;

	/**
	 * Columns ?c and ?p are URI columns, paired with the label columns ?l and ?n.
	 */
	@Before
	public void setUp() throws Exception {
		result = new GraphQueryResult();
		result.setColumnInfo(new ColumnSetImpl(Arrays.asList("?c", "?l", "?p", "?n"), Arrays.asList("?c", "?p"),
				Arrays.asList("?l", "?n"), null, null, null));
		result.add(row("a", "New York", "p", "9"));
		result.add(row("b", "New", "q", "10"));
		result.add(row("c", "Boston", "p", "2.5"));
	}

	/**
	 * Builds the values in column order ?c, ?l, ?p, ?n, with the first and third as URIs under NS
	 * and the others as plain literals.
	 */
	private static GraphQueryResultRow row(String c, String l, String p, String n) {
		List<Value> values = new ArrayList<Value>();
		values.add(new URIImpl(NS + c));
		values.add(new LiteralImpl(l));
		values.add(new URIImpl(NS + p));
		values.add(new LiteralImpl(n));
		return new GraphQueryResultRow(values);
	}

	private String order() {
		StringBuilder ids = new StringBuilder();
		for (SemanticQueryResultRow row : result) {
			// Keeps only the local name of ?c, so the order "abc" means rows a, b, c.
			ids.append(row.get(0).stringValue().substring(NS.length()));
		}
		return ids.toString();
	}

	private void sort(String column, int style) throws KIMQueryException {
		result.doSort(Collections.singletonList(column), Collections.singletonMap(column, style));
	}

	@Test
	public void rowsSortByUriLabelAndNumber() throws Exception {
		sort("?c", ColumnSortStyle.SORT_URI_DESC);
		assertEquals("cba", order());
		sort("?c", ColumnSortStyle.SORT_URI_ASC);
		assertEquals("abc", order());
		sort("?c", ColumnSortStyle.SORT_LABEL_ASC);
		// A label sort on ?c reads the paired column ?l. Boston < New < New York gives c, b, a,
		// because New sorts before New York as its prefix.
		assertEquals("cba", order());
		sort("?c", ColumnSortStyle.SORT_LABEL_DESC);
		assertEquals("abc", order());
		sort("?p", ColumnSortStyle.SORT_NUMBER_ASC);
		// A number sort on ?p reads ?n as numbers: 2.5 < 9 < 10 gives c, a, b. A text sort would
		// have put "10" first.
		assertEquals("cab", order());
		sort("?p", ColumnSortStyle.SORT_NUMBER_DESC);
		assertEquals("bac", order());
	}

	@Test
	public void missingAndUnparsedValuesTieAndPassToTheNextColumn() throws Exception {
		// Neither row has a label in ?l, and neither ?n parses as a number, so only ?n as text decides.
		GraphQueryResultRow a = new GraphQueryResultRow(Arrays.<Value>asList(new URIImpl(NS + "a"), null,
				new URIImpl(NS + "p"), new LiteralImpl("x")));
		GraphQueryResultRow b = new GraphQueryResultRow(Arrays.<Value>asList(new URIImpl(NS + "b"), null,
				new URIImpl(NS + "p"), new LiteralImpl("y")));
		String[] columns = { "?l", "?l", "?c", "?c", "?p", "?p" };
		int[] styles = { ColumnSortStyle.SORT_URI_ASC, ColumnSortStyle.SORT_URI_DESC, ColumnSortStyle.SORT_LABEL_ASC,
				ColumnSortStyle.SORT_LABEL_DESC, ColumnSortStyle.SORT_NUMBER_ASC, ColumnSortStyle.SORT_NUMBER_DESC };
		for (int i = 0; i < columns.length; i++) {
			Map<String, Integer> sortValues = new HashMap<String, Integer>();
			sortValues.put(columns[i], styles[i]);
			sortValues.put("?n", ColumnSortStyle.SORT_URI_DESC);
			// The sorter is built on the setUp column set. Rows a and b are only compared, never
			// added to result.
			ColumnSorter sorter = new ColumnSorter(result.columns());
			sorter.setSortColumns(Arrays.asList(columns[i], "?n"));
			sorter.setSortValues(sortValues);
			// Every first column ties, so ?n decides. URI_DESC on the texts x and y puts x after
			// y, so a comes after b.
			assertTrue(columns[i] + " " + styles[i], sorter.compare(a, b) > 0);
			assertTrue(columns[i] + " " + styles[i], sorter.compare(b, a) < 0);
		}
	}

	@Test
	public void rowsGroupByColumn() throws Exception {
		// Before this call ?p reads p, q, p. Expecting groups of two and then one shows that the
		// rows are reordered so that the two p rows become adjacent.
		Iterator<SemanticQueryResultGroup> groups = result.doGroup(Collections.singletonList("?p"),
				Collections.singletonList("?c"), Collections.singletonMap("?p", ColumnSortStyle.SORT_URI_ASC));

		SemanticQueryResultGroup first = groups.next();
		assertEquals(2, first.size());
		assertEquals(NS + "p", first.get(1).get(2).stringValue());
		List<SemanticQueryResultRow> rows = new ArrayList<SemanticQueryResultRow>();
		for (SemanticQueryResultRow row : first) {
			rows.add(row);
		}
		// The group's rows are the result's first two rows, because the group reads from the
		// result it was made over.
		assertEquals(Arrays.asList(result.get(0), result.get(1)), rows);

		SemanticQueryResultGroup second = groups.next();
		assertEquals(1, second.size());
		assertEquals(NS + "q", second.get(0).get(2).stringValue());
		assertFalse(groups.hasNext());
	}

	@Test
	public void mergeAddsRowsAndFlags() throws Exception {
		GraphQueryResult other = new GraphQueryResult();
		other.add(row("d", "Sofia", "p", "1"));
		other.getResultFlags().set("truncated");
		result.getResultFlags().set("slow");

		// The rows of other are appended after this result's rows, and its flags are added to this
		// result's flags.
		result.merge(other);

		assertEquals(4, result.size());
		assertEquals("abcd", order());
		assertTrue(result.getResultFlags().isSet("truncated"));
		assertTrue(result.getResultFlags().isSet("slow"));
		// Flags are copied one way only: other does not gain "slow".
		assertFalse(other.getResultFlags().isSet("slow"));
	}

	@Test
	public void unknownColumnsAreRejected() throws Exception {
		// ?x is not one of the four columns, so sorting or grouping by it fails with
		// KIMQueryException.
		assertThrows(KIMQueryException.class, () -> result.doSort(Collections.singletonList("?x")));
		assertThrows(KIMQueryException.class, () -> result.doGroup(Collections.singletonList("?x")));
		// The test expects add to refuse, with IllegalArgumentException, a row that holds no
		// values while the column set has four columns.
		assertThrows(IllegalArgumentException.class, () -> result.add(new AbstractSemanticQueryResultRow() {
			protected List<Value> getEntities() {
				return Collections.emptyList();
			}

			public DocumentQueryResult getReferringDocuments() {
				return null;
			}

			public long getReferringDocumentsCount() {
				return 0;
			}
		}));
	}
}
