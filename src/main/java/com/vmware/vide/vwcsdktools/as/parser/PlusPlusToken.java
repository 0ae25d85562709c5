/*
 * Two-character token of kind PLUS_PLUS at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class PlusPlusToken extends AsToken {

   PlusPlusToken(int line, int column) {
      super(line, column, 2, TokenKind.PLUS_PLUS);
   }

}
