package com.vmware.vide.vwcsdktools.as.parser;

public class EmptyAsToken extends AsToken {

   /**
    * Placeholder with position 0,0 and zero length, so it covers no source text.
    */
   EmptyAsToken() {
      super(0,0,0, TokenKind.EMPTY);
   }

}
