/*
 * Records only the span of an XML declaration, tagged with the shared XML_LITERAL kind.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class XmlDeclarationToken extends MultiLineToken {
	XmlDeclarationToken(int line, int column, int len, int lastLine, int endColumn) {
		super(line, column, len, lastLine, endColumn, TokenKind.XML_LITERAL);
	}
}
