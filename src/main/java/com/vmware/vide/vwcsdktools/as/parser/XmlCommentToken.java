package com.vmware.vide.vwcsdktools.as.parser;

public class XmlCommentToken extends MultiLineToken {
	// XML Comment contents are not kept.
	XmlCommentToken(int line, int column, int len, int lastLine, int endColumn) {
		// Has kind XML_LITERAL; only the class marks it as a comment.
		super(line, column, len, lastLine, endColumn, TokenKind.XML_LITERAL);
	}
}
