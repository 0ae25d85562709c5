/*
 * One-character token of kind QUESTION at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class QuestionToken extends AsToken {

   QuestionToken(int line, int column) {
      super(line, column, 1, TokenKind.QUESTION);
   }

}
