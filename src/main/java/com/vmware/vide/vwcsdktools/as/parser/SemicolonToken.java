/*
 * Token of kind SEMI_COLON with a fixed length of one.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class SemicolonToken extends AsToken {
	SemicolonToken(int line, int column) {
		super(line, column, 1, TokenKind.SEMI_COLON);
	}
}
