/*
 * Token of kind AT, fixed length 1; callers supply only line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class AtToken extends AsToken {

   AtToken(int startLine, int startColumn) {
      super(startLine, startColumn, 1, TokenKind.AT);
   }
}
