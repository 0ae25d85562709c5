/*
 * Token of kind TRIPLE_EQUAL with a fixed length of three.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class TripleEqualToken extends AsToken {
	TripleEqualToken(int line, int column) {
		super(line, column, 3, TokenKind.TRIPLE_EQUAL);
	}
}
