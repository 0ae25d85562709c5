/*
 * Token of kind TRIPLE_RIGHT_ANGLE with a fixed length of three.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class TripleRightAngleToken extends AsToken {
	TripleRightAngleToken(int line, int column) {
		super(line, column, 3, TokenKind.TRIPLE_RIGHT_ANGLE);
	}
}
