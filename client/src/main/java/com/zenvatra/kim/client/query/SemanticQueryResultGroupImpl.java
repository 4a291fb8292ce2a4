package com.zenvatra.kim.client.query;

import java.util.Iterator;

/**
 * A group over the rows begin to end, both inclusive, of a result. The rows are read from the
 * result itself, so the group follows it.
 */
public class SemanticQueryResultGroupImpl implements SemanticQueryResultGroup {

	private final AbstractSemanticQueryResult result;
	private final int begin;
	private final int end;

	public SemanticQueryResultGroupImpl(AbstractSemanticQueryResult result, int begin, int end) {
		this.result = result;
		this.begin = begin;
		this.end = end;
	}

	public int size() {
		return end - begin + 1;
	}

	public SemanticQueryResultRow get(int index) {
		return result.get(begin + index);
	}

	@SuppressWarnings("unchecked")
	public Iterator<SemanticQueryResultRow> iterator() {
		return result.getEntities().subList(begin, end + 1).iterator();
	}
}
