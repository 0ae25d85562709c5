/*
 * Token of kind DOUBLE_AMPERSAND with a fixed length of 2; only position varies.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class AmpersandAmpersand extends AsToken {

   AmpersandAmpersand(int startLine, int startColumn) {
      super(startLine, startColumn, 2, TokenKind.DOUBLE_AMPERSAND);
   }
}
