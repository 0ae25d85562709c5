/*
 * One-character token of kind COMMA at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class CommaToken extends AsToken {

   CommaToken(int line, int column) {
      super(line, column, 1, TokenKind.COMMA);
   }

}
