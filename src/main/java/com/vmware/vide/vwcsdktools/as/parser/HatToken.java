/*
 * One-character token of kind HAT at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class HatToken extends AsToken {

   HatToken(int line, int column) {
      super(line, column, 1, TokenKind.HAT);
   }

}
