/*
 * Two-character token of kind MINUS_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class MinusEqualToken extends AsToken {

   MinusEqualToken(int line, int column) {
      super(line, column, 2, TokenKind.MINUS_EQUAL);
   }

}
