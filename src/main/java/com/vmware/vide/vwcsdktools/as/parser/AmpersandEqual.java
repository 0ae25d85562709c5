/*
 * Token of kind AMPERSAND_EQUAL, fixed length 2; callers supply only line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class AmpersandEqual extends AsToken {

   AmpersandEqual(int startLine, int startColumn) {
      super(startLine, startColumn, 2, TokenKind.AMPERSAND_EQUAL);
   }
}
