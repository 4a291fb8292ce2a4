package org.xces.standoff;

import java.util.LinkedHashMap;
import java.util.Map;

import org.xces.xml.XMLName;

/**
 * Stands in for the XCES tools of the American National Corpus: a named span of text with
 * features. Annotations are ordered by start ascending, then end descending, so that an annotation
 * comes before the ones it holds.
 */
public class Annotation implements Comparable<Annotation> {

	public final XMLName name;
	public final long start;
	public final long end;
	public final Map<String, String> features = new LinkedHashMap<String, String>();

	public Annotation(XMLName name, long start, long end) {
		this.name = name;
		this.start = start;
		this.end = end;
	}

	public void addFeature(XMLName name, String value) {
		features.put(name.toString(), value);
	}

	public int compareTo(Annotation other) {
		if (start != other.start) {
			return Long.compare(start, other.start);
		}
		return Long.compare(other.end, end);
	}
}
