/*
 * One-character token of kind PERCENT at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class PercentToken extends AsToken {

   PercentToken(int line, int column) {
      super(line, column, 1, TokenKind.PERCENT);
   }

}
