/*
 * Token of kind AMPERSAND, fixed length 1; callers supply only line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class AmpersandToken extends AsToken {

   AmpersandToken(int startLine, int startColumn) {
      super(startLine, startColumn, 1, TokenKind.AMPERSAND);
   }
}
