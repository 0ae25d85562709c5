/*
 * Three-character token of kind DOUBLE_PIPE_EQUAL at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class PipePipeEqualToken extends AsToken {

   PipePipeEqualToken(int line, int column) {
      super(line, column, 3, TokenKind.DOUBLE_PIPE_EQUAL);
   }

}
