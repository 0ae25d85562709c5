/*
 * Two-character token of kind PIPE_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class PipeEqualToken extends AsToken {

   PipeEqualToken(int line, int column) {
      super(line, column, 2, TokenKind.PIPE_EQUAL);
   }

}
