/*
 * Comment token that records where it starts and the line and column where it ends.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class BlockCommentToken extends MultiLineToken {

   BlockCommentToken(int line, int column, int len, int lastLine, int endColumn) {
      super(line, column, len, lastLine, endColumn, TokenKind.COMMENT);
   }

}
