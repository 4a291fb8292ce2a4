package com.zenvatra.kim.client.query;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * The flags raised while a query ran.
 */
public class QueryResultFlags implements Serializable {

	private static final long serialVersionUID = 177L;

	private final Set<String> flags = new HashSet<String>();

	public void set(String flag) {
		flags.add(flag);
	}

	public boolean isSet(String flag) {
		return flags.contains(flag);
	}

	/**
	 * Raises here every flag that is raised in other.
	 */
	public void merge(QueryResultFlags other) {
		flags.addAll(other.flags);
	}
}
