/*
 * Token of kind TRIPLE_DOT with a fixed length of three.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class TripleDotToken extends AsToken {
	TripleDotToken(int line, int column) {
		super(line, column, 3, TokenKind.TRIPLE_DOT);
	}
}
