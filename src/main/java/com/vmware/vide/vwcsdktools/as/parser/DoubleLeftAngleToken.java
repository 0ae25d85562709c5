/*
 * Two-character token of kind DOUBLE_LEFT_ANGLE at the given position.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class DoubleLeftAngleToken extends AsToken {

   DoubleLeftAngleToken(int line,int column) {
      super(line,column, 2, TokenKind.DOUBLE_LEFT_ANGLE);
   }

}
