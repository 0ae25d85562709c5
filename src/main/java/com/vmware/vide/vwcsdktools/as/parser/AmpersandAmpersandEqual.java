/*
 * Token of kind DOUBLE_AMPERSAND_EQUAL, fixed length 3; callers supply only line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class AmpersandAmpersandEqual extends AsToken {

   AmpersandAmpersandEqual(int startLine, int startColumn) {
      super(startLine, startColumn, 3, TokenKind.DOUBLE_AMPERSAND_EQUAL);
   }
}
