/*
 * One-character token of kind RIGHT_BRACKET at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class RightBracketToken extends AsToken {

   RightBracketToken(int line, int column) {
      super(line, column, 1, TokenKind.RIGHT_BRACKET);
   }

}
