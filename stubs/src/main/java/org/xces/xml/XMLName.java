package org.xces.xml;

/**
 * Stands in for the XCES tools of the American National Corpus: the name of an element or an
 * attribute, as given.
 */
public class XMLName {

	private final String name;

	public XMLName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
