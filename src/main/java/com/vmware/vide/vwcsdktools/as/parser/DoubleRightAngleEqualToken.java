/*
 * Three-character token of kind DOUBLE_RIGHT_ANGLE_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class DoubleRightAngleEqualToken extends AsToken {

   DoubleRightAngleEqualToken(int line, int column) {
      super(line, column, 3, TokenKind.DOUBLE_RIGHT_ANGLE_EQUAL);
   }

}
