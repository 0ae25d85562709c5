/*
 * Two-character token of kind EXCLAMATION_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class ExclamationEqualToken extends AsToken {

   ExclamationEqualToken(int line, int column) {
      super(line, column,2, TokenKind.EXCLAMATION_EQUAL);
   }

}
