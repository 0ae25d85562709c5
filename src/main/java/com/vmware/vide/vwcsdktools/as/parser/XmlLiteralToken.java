/*
 * Spans a whole XML literal and keeps the XmlElement pieces it was split into. The constructor
 * stores the caller's list reference rather than a copy.
 */
package com.vmware.vide.vwcsdktools.as.parser;

import java.util.List;

/**
 * XML Literal Token
 */
public class XmlLiteralToken extends MultiLineToken {
	List<XmlElement> xmlElements;

	XmlLiteralToken(int line, int baseColumn, int len, int lastLine, int endColumn, List<XmlElement> elements) {
		super(line, baseColumn, len, lastLine, endColumn, TokenKind.XML_LITERAL);
		this.xmlElements = elements;
	}

	public List<XmlElement> getXmlElements() {
		return this.xmlElements;
	}
}
