/*
 * Zero-length token of kind EOF at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class EofAsToken extends AsToken {

   EofAsToken(int line,int column) {
      super(line,column, 0, TokenKind.EOF);
   }
   
}
