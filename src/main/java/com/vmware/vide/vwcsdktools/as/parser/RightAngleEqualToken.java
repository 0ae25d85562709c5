/*
 * Two-character token of kind RIGHT_ANGLE_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class RightAngleEqualToken extends AsToken {

	RightAngleEqualToken(int line, int column) {
		super(line, column, 2, TokenKind.RIGHT_ANGLE_EQUAL);
	}

}
