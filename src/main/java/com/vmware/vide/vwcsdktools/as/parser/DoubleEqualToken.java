/*
 * Two-character token of kind DOUBLE_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class DoubleEqualToken extends AsToken {

   DoubleEqualToken(int line, int column) {
      super(line,column,2, TokenKind.DOUBLE_EQUAL);
   }

}
