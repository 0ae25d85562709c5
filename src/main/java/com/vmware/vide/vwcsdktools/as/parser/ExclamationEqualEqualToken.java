/*
 * Three-character token of kind EXCLAMATION_DOUBLE_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class ExclamationEqualEqualToken extends AsToken {

   ExclamationEqualEqualToken(int line, int column) {
      super(line,column, 3, TokenKind.EXCLAMATION_DOUBLE_EQUAL);
   }

}
