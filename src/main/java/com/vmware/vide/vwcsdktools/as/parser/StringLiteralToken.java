/*
 * Multi-line token of kind STRING_LITERAL that keeps the literal's text along with its start and
 * end positions.
 */
package com.vmware.vide.vwcsdktools.as.parser;

/**
 * String literal tokens
 */
public class StringLiteralToken extends MultiLineToken {
	private final String string;

	public StringLiteralToken(int line, int column, int len, int lastLine, int endColumn, String string) {
		super(line, column, len, lastLine, endColumn, TokenKind.STRING_LITERAL);

		this.string = string;
	}

	public String getString() {
		return string;
	}

}
