/*
 * One-character token of kind EOL_SEPARATOR at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class NewLineToken extends AsToken {

   NewLineToken(int l,int c) {
      super(l,c,1,TokenKind.EOL_SEPARATOR);
   }

}
