/*
 * Number literal token that keeps its source text as a string, with a length the caller gives
 * separately.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class NumberLiteralToken extends AsToken {

  String number;

  public NumberLiteralToken(int line,int column,int len, String number ) {
    super(line,column,len,TokenKind.NUMBER_LITERAL);
    this.number = number;
  }

  public String getNumber() {
    return number;
  }

}
