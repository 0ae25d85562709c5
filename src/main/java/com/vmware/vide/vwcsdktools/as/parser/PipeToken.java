/*
 * One-character token of kind PIPE at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class PipeToken extends AsToken {

  PipeToken(int line, int column) {
    super(line, column, 1, TokenKind.PIPE);
  }

}
