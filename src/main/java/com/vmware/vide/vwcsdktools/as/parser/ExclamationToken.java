/*
 * One-character token of kind EXCLAMATION at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class ExclamationToken extends AsToken {

   ExclamationToken(int line, int column) {
      super(line, column, 1, TokenKind.EXCLAMATION);
   }

}
