/*
 * Token of kind SLASH with a fixed length of one.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class SlashToken extends AsToken {
	SlashToken(int line, int column) {
		super(line, column, 1, TokenKind.SLASH);
	}
}
