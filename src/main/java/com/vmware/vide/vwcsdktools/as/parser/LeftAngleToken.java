/*
 * One-character token of kind LEFT_ANGLE at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class LeftAngleToken extends AsToken {

   LeftAngleToken(int line, int column) {
      super(line, column, 1, TokenKind.LEFT_ANGLE);
   }

}
