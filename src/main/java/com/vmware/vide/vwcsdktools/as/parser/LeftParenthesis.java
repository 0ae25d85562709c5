/*
 * One-character token of kind LEFT_PARENTHESIS at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class LeftParenthesis extends AsToken {
   LeftParenthesis(int line, int column) {
      super(line, column, 1, TokenKind.LEFT_PARENTHESIS);
   }


}
