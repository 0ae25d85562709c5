/*
 * Token of kind TRIPLE_RIGHT_ANGLE_EQUAL with a fixed length of four.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class TripleRightAngleEqualToken extends AsToken {
	TripleRightAngleEqualToken(int line, int column) {
		super(line, column, 4, TokenKind.TRIPLE_RIGHT_ANGLE_EQUAL);
	}
}
