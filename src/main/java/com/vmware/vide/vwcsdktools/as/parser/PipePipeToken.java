/*
 * Two-character token of kind DOUBLE_PIPE at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class PipePipeToken extends AsToken {

  PipePipeToken(int line, int column) {
    super(line, column, 2, TokenKind.DOUBLE_PIPE);
  }

}
