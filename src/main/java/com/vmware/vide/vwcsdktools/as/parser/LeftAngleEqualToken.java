/*
 * Two-character token of kind LEFT_ANGLE_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class LeftAngleEqualToken extends AsToken {

   LeftAngleEqualToken(int line, int column) {
      super(line, column, 2, TokenKind.LEFT_ANGLE_EQUAL);
   }

}
