/*
 * One-character token of kind LEFT_BRACE at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class LeftBraceToken extends AsToken {

   LeftBraceToken(int line, int column) {
      super(line, column, 1, TokenKind.LEFT_BRACE);
   }

}
