package org.xces.standoff.parsers;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.xces.standoff.Annotation;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Stands in for the XCES tools of the American National Corpus: merges a text and its stand-off
 * annotations into SAX events. Each annotation becomes an element around the characters it spans,
 * with its features as attributes; one of no length becomes an empty element.
 */
public class XCESReader {

	public static final String OVERLAP = "http://xces.org/property/overlap";
	public static final String ENCODING = "http://xces.org/property/encoding";

	private final Map<String, Object> properties = new HashMap<String, Object>();
	private ContentHandler handler;

	/**
	 * With overlap "discard", an annotation that crosses one still open is left out; otherwise it
	 * fails the parse. The encoding is that of the caller's output.
	 */
	public void setProperty(String name, Object value) throws SAXNotRecognizedException, SAXNotSupportedException {
		if (!OVERLAP.equals(name) && !ENCODING.equals(name)) {
			throw new SAXNotRecognizedException(name);
		}
		properties.put(name, value);
	}

	public void setContentHandler(ContentHandler handler) {
		this.handler = handler;
	}

	public void parse(String text, AnnotationBuffer annotations) throws SAXException {
		char[] chars = text.toCharArray();
		handler.startDocument();
		Deque<Annotation> open = new ArrayDeque<Annotation>();
		int pos = 0;
		Annotation next = annotations.next();
		while (next != null || !open.isEmpty()) {
			// An annotation that ends where the next one starts is closed first.
			if (next == null || !open.isEmpty() && open.peek().end <= next.start) {
				pos = characters(chars, pos, open.peek().end);
				end(open.pop());
				continue;
			}
			pos = characters(chars, pos, next.start);
			if (!open.isEmpty() && next.end > open.peek().end) {
				if (!"discard".equals(properties.get(OVERLAP))) {
					throw new SAXException("Annotation " + next.name + " [" + next.start + " - " + next.end
							+ "] crosses " + open.peek().name);
				}
			} else {
				start(next);
				if (next.end == next.start) {
					end(next);
				} else {
					open.push(next);
				}
			}
			next = annotations.next();
		}
		characters(chars, pos, chars.length);
		handler.endDocument();
	}

	private int characters(char[] text, int from, long to) throws SAXException {
		if (to > from) {
			handler.characters(text, from, (int) to - from);
		}
		return (int) Math.max(from, to);
	}

	private void start(Annotation ann) throws SAXException {
		AttributesImpl atts = new AttributesImpl();
		for (Map.Entry<String, String> feature : ann.features.entrySet()) {
			atts.addAttribute("", feature.getKey(), feature.getKey(), "CDATA", feature.getValue());
		}
		handler.startElement("", ann.name.toString(), ann.name.toString(), atts);
	}

	private void end(Annotation ann) throws SAXException {
		handler.endElement("", ann.name.toString(), ann.name.toString());
	}
}
