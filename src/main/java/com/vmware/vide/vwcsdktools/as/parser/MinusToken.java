/*
 * One-character token of kind MINUS at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class MinusToken extends AsToken {

   MinusToken(int line, int column) {
      super(line, column, 1, TokenKind.MINUS);
   }

}
