/*
 * One-character token of kind RIGHT_PARENTHESIS at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class RightParenthesis extends AsToken {

   RightParenthesis(int line, int column) {
      super(line, column, 1, TokenKind.RIGHT_PARENTHESIS);
   }

}
