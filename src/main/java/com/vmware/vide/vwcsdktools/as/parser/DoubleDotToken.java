/*
 * Two-character token of kind DOUBLE_DOT at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class DoubleDotToken extends AsToken {

   DoubleDotToken(int line, int column) {
      super(line, column, 2, TokenKind.DOUBLE_DOT);
   }

}
