/*
 * Base class of the parser's tokens. Each token records its start line and column, its length and
 * a TokenKind, and the kind drives nearly every query. The is... predicates compare kind against
 * one constant. A token's class matters only to isMultiLine, which uses instanceof, and to
 * isValueKeyword, which casts. Package code can reclassify a token through setKind without
 * changing its position.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class AsToken   {

   private final int startLine;
   private final int startColumn;
   /**
    * Width the token covers; fixed-symbol subclasses pass a constant, e.g. 2 for DOUBLE_AMPERSAND.
    */
   private final int length;
   
   /**
    * Not final, because setKind can change it after construction.
    */
   private TokenKind kind;
   
   /**
    * Called only by the constructor below, so every token is given a kind when built.
    */
   private AsToken(int startLine, final int startColumn, final int len) {
      this.startLine = startLine;
      this.startColumn = startColumn;
      this.length = len;
   }

   AsToken(int startLine, int startColumn, int len, TokenKind kind) {
      this(startLine, startColumn, len);
      this.kind = kind;
   }
   
   void setKind(TokenKind kind) {
      this.kind = kind;
   }
   
   
   public int getStartLine() {
      return startLine;
   }

   public int getStartColumn() {
      return startColumn;
   }

   public int getLength() {
      return length;
   }

   public boolean isIdentifier() {
      if (kind == TokenKind.IDENTIFIER) {
         return true;
      }
      return false;
   }

   public boolean isNumberLiteral() {
      if (kind == TokenKind.NUMBER_LITERAL) {
         return true;
      }
      return false;
   }

   public boolean isRightParenthesis() {
      if (kind == TokenKind.RIGHT_PARENTHESIS) {
         return true;
      }
      return false;
   }


   public boolean isRightBrace() {
      if (kind == TokenKind.RIGHT_BRACE) {
         return true;
      }
      return false;
   }

   public boolean isRightBracket() {
      if (kind == TokenKind.RIGHT_BRACKET) {
         return true;
      }
      return false;
   }
   
   /**
    * Same test as isEolSeparator; both report EOL_SEPARATOR tokens.
    */
   public boolean isNewLine() {
      if (kind == TokenKind.EOL_SEPARATOR) {
         return true;
      }
      return false;
   }
   
   public boolean isKeyword() {
      if (kind == TokenKind.KEYWORD) {
         return true;
      }
      return false;
   }

   public boolean isComment() {
      if (kind == TokenKind.COMMENT) {
         return true;
      }
      return false;
   }

   public boolean isLeftBracket() {
      if (kind == TokenKind.LEFT_BRACKET) {
         return true;
      }
      return false;
   }

   boolean isEmtpyToken() {
      if (kind == TokenKind.EMPTY) {
         return true;
      }
      return false;
   }
   
   public boolean isEof() {
      if (kind == TokenKind.EOF) {
         return true;
      }
      return false;
   }

   public boolean isMetadataStart() {
      if (kind == TokenKind.METADATA_START) {
         return true;
      }
      return false;
   }
   
   public boolean isMetadataEnd() {
      if (kind == TokenKind.METADATA_END) {
         return true;
      }
      return false;
   }


   TokenKind getKind() {
      return kind;
   }
   
   public void dump() {
      System.out.println(String.format("Line:%4d Column:%3d  %s", startLine, startColumn,kind.name() ));
   }

   /**
    * Returns the kind's symbol, so tokens of the same kind print alike whatever their position.
    */
   @Override
   public String toString() {
      return kind.getSymbol();
   }

   public boolean isEolSeparator() {
      if (kind == TokenKind.EOL_SEPARATOR) {
         return true;
      }
      return false;
   }


   public boolean isDot() {
      if (kind == TokenKind.DOT) {
         return true;
      }
      return false;
   }


   public boolean isStringLiteral() {
      if (kind == TokenKind.STRING_LITERAL) {
         return true;
      }
      return false;
   }

   public boolean isLeftParenthesis() {
      if (kind == TokenKind.LEFT_PARENTHESIS) {
         return true;
      }
      return false;
   }
   
   
   public boolean isEqual() {
      if (kind == TokenKind.EQUAL) {
         return true;
      }
      return false;
   }
   
   public boolean isComma() {
      if (kind == TokenKind.COMMA) {
         return true;
      }
      return false;
   }

   public boolean isLeftBrace() {
      if (kind == TokenKind.LEFT_BRACE) {
         return true;
      }
      return false;
   }
   
   
   /**
    * Decided by the subclass, not by kind.
    */
   public boolean isMultiLine() {
      return this instanceof MultiLineToken;
   }


   /**
    * True only for the true and false keywords; the cast relies on KEYWORD-kind tokens being
    * KeywordToken instances, since it reads that class's keyword field directly.
    */
   public boolean isValueKeyword() {
      if (kind == TokenKind.KEYWORD) {
         Keyword key = ((KeywordToken)this).keyword;
         if (key == Keyword.FALSE || key == Keyword.TRUE) {
            return true;
         }
      }
      return false;   }
}
