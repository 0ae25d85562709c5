/*
 * Two-character token of kind MINUS_MINUS at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class MinusMinusToken extends AsToken {

   MinusMinusToken(int line, int column) {
      super(line, column, 2, TokenKind.MINUS_MINUS);
   }

}
