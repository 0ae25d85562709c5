/*
 * Three-character token of kind DOUBLE_LEFT_ANGLE_EQUAL at the given position.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class DoubleLeftAngleEqualToken extends AsToken {

   DoubleLeftAngleEqualToken(int line, int column) {
      super(line, column, 3, TokenKind.DOUBLE_LEFT_ANGLE_EQUAL);
   }

}
