/*
 * One-character token of kind PLUS at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class PlusToken extends AsToken {

   PlusToken(int line, int column) {
      super(line, column, 1, TokenKind.PLUS);
   }

}
