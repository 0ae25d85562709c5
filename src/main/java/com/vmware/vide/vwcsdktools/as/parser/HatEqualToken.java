/*
 * Two-character token of kind HAT_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class HatEqualToken extends AsToken {

   HatEqualToken(int line, int column) {
      super(line, column, 2, TokenKind.HAT_EQUAL);
   }

}
