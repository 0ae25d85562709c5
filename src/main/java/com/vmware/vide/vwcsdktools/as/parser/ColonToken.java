/*
 * One-character token of kind COLON at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class ColonToken extends AsToken {

   ColonToken(int line, int column) {
      super(line, column, 1, TokenKind.COLON);
   }

}
