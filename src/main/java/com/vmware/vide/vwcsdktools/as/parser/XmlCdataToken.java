/*
 * Records the span of a CDATA section, tagged with the XML_LITERAL kind that the other XML tokens
 * share.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class XmlCdataToken extends MultiLineToken {
	// CDATA contents are not kept.
	XmlCdataToken(int line, int column, int len, int lastLine, int endColumn, String cdata) {
		super(line, column, len, lastLine, endColumn, TokenKind.XML_LITERAL);
	}
}
