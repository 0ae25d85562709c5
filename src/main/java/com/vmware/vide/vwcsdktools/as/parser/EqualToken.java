/*
 * One-character token of kind EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class EqualToken extends AsToken {

   EqualToken(int line, int column) {
      super(line,column, 1, TokenKind.EQUAL);
   }

}
