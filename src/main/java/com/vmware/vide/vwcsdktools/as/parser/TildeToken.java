package com.vmware.vide.vwcsdktools.as.parser;

/**
 * Token of kind TILDE with a fixed length of one.
 */
public class TildeToken extends AsToken {
	TildeToken(int line, int column) {
		super(line, column, 1, TokenKind.TILDE);
	}
}
