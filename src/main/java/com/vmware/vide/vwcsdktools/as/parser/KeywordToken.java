/*
 * Keyword token that records its Keyword constant and its end position, and prints both through
 * dump.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class KeywordToken extends MultiLineToken {

	Keyword keyword;

	/**
	 * The end defaults to the same line at column plus length, so "return" at column 4 ends at
	 * column 10.
	 */
	KeywordToken(int line, int column, int len, Keyword keyword) {
		this(line, column, len, line, column + len, keyword);
	}

	KeywordToken(int line, int column, int len, int lastLine, int endColumn, Keyword keyword) {
		super(line, column, len, lastLine, endColumn, TokenKind.KEYWORD);
		this.keyword = keyword;
	}

   /**
    * The length is taken from the keyword's spelling, so "function get" gives 12.
    */
   KeywordToken(int line,int column,Keyword keyword) {
      this(line,column,keyword.getName().length(),keyword);
   }
   
	public Keyword getKeyword() {
		return keyword;
	}

	public void dump() {
		System.out.println(String.format("Line:%4d Column:%3d  %s(%s)",
				getStartLine(), getStartColumn(), getKind().name(), keyword
						.getName()));
	}
}
