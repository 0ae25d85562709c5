/*
 * Two-character token of kind DOUBLE_COLON at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class DoubleColonToken extends AsToken {

	DoubleColonToken(int line, int column) {
		super(line, column, 2, TokenKind.DOUBLE_COLON);
	}

}
