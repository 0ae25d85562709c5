/*
 * One-character token of kind RIGHT_BRACE at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class RightBraceToken extends AsToken {

   RightBraceToken(int line, int column) {
      super(line, column, 1, TokenKind.RIGHT_BRACE);
   }

}
