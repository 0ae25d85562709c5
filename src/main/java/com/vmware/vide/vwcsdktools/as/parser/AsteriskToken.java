/*
 * Token of kind ASTERISK, fixed length 1; callers supply only line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class AsteriskToken extends AsToken {

   AsteriskToken(int startLine, int startColumn) {
      super(startLine, startColumn, 1, TokenKind.ASTERISK);
   }
}
