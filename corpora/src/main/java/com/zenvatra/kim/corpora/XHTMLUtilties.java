/*
 * Helpers for emitting XHTML through a SAX handler: they split text at newlines into line breaks
 * and add string attributes with no namespace.
 */
package com.zenvatra.kim.corpora;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class XHTMLUtilties {

	public static final class CharListWithLength {
		public int length;
		public char[] chars;

		public CharListWithLength(int len, char[] chars) {
			this.length = len;
			this.chars = chars;
		}
	}

	/**
	 * Forwards the range, turning each newline into a br element followed by two no-break spaces
	 * (U+00A0). For example, "a\nb" gives "a", br, "\u00A0\u00A0", "b".
	 */
	public static void replaceNewLines(char[] ch, int start, int length,
			ContentHandler contentHandler) throws SAXException {
		// sentIndex marks the first character not yet forwarded; a newline at the very start of
		// the range forwards an empty run before its br.
		int sentIndex = start;
		for (int i = start; i < start + length; i++) {
			if (ch[i] == '\n') {
				contentHandler.characters(ch, sentIndex, i - sentIndex);
				contentHandler.startElement("http://www.w3.org/1999/xhtml",
						"br", "br", new AttributesImpl());
				contentHandler.endElement("http://www.w3.org/1999/xhtml", "br",
						"br");
				contentHandler.characters("\u00A0\u00A0"
						.toCharArray(), 0, 2);
				sentIndex = i + 1;
			}
		}
		// Forwards the text after the last newline, if any is left.
		if (sentIndex < start + length) {
			contentHandler.characters(ch, sentIndex, start + length - sentIndex);
		}
	}

	static void addAttribute(AttributesImpl atts, String name, String value) {
		// The local and qualified names are both set to name, with an empty namespace URI.
		atts.addAttribute("", name, name,
				"java.lang.String", value);
	}
}
