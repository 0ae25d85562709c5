/*
 * One-character token of kind LEFT_BRACKET at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class LeftBracketToken extends AsToken {
   LeftBracketToken(int line, int column) {
      super(line, column, 1, TokenKind.LEFT_BRACKET);
   }

}
