/*
 * One-character token of kind DOT at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class DotToken extends AsToken {

   DotToken(int line,int column) {
      super(line, column, 1, TokenKind.DOT);
   }

}
