/*
 * Token of kind SLASH_EQUAL with a fixed length of two.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class SlashEqualToken extends AsToken {
	SlashEqualToken(int line, int column) {
		super(line, column, 2, TokenKind.SLASH_EQUAL);
	}
}
