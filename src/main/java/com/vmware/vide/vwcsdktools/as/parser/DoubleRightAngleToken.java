/*
 * Two-character token of kind DOUBLE_RIGHT_ANGLE at the given position.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class DoubleRightAngleToken extends AsToken {

   DoubleRightAngleToken(int line, int column) {
      super(line,column, 2, TokenKind.DOUBLE_RIGHT_ANGLE);
   }

}
