/*
 * Token of kind ASTERISK_EQUAL, fixed length 2; callers supply only line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class AsteriskEqualToken extends AsToken {

   AsteriskEqualToken(int startLine, int startColumn) {
      super(startLine, startColumn, 2, TokenKind.ASTERISK_EQUAL);
   }
}
