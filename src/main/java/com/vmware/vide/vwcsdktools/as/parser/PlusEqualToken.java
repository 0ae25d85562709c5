/*
 * Two-character token of kind PLUS_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class PlusEqualToken extends AsToken {

   PlusEqualToken(int line, int column) {
      super(line, column, 2, TokenKind.PLUS_EQUAL);
   }

}
