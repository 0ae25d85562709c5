package com.vmware.vide.vwcsdktools.as.parser;

/**
 * Token that may span several lines; records the line and column where it ends.
 *
 */
public class MultiLineToken extends AsToken implements IMultiLine {
   int lastLine;
   int endColumn;

   /**
    * The start comes from line/column; the end position is supplied separately and is not derived
    * from len.
    */
   MultiLineToken(int line, int column, int len, int lastLine, int endColumn, TokenKind kind) {
      super(line, column, len, kind);
      this.lastLine = lastLine;
      this.endColumn = endColumn;
   }

   @Override
   public int getLastLine() {
      return lastLine;
   }

   @Override
   public int getEndColumn() {
      return endColumn;
   }

}
