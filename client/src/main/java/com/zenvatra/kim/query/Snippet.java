package com.zenvatra.kim.query;

/**
 * A piece of a document's text shown with a document query result.
 */
public interface Snippet {
}
