/*
 * One-character token of kind RIGHT_ANGLE at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class RightAngleToken extends AsToken {

   RightAngleToken(int line, int column) {
      super(line, column, 1, TokenKind.RIGHT_ANGLE);
   }

}
