/*
 * Two-character token of kind PERCENT_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class PercentEqualToken extends AsToken {

   PercentEqualToken(int line, int column) {
      super(line, column, 2, TokenKind.PERCENT_EQUAL);
   }

}
