/*
 * Identifier token of kind IDENTIFIER that keeps its text. The length comes from the name unless
 * the caller passes its own, and dump prints its position, kind and name.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class IdentifierToken extends AsToken implements IName {
   String name;
   
   /**
    * The length defaults to the name's length, so "count" gives 5.
    */
   IdentifierToken(int line,int column, String name) {
     this(line,column,name.length(),name);
   }

	IdentifierToken(int line, int column, int len, String name) {
		super(line, column, len, TokenKind.IDENTIFIER);
		this.name = name;
	}

   @Override
   public String getName() {
      return name;
   }

	public void dump() {
		System.out.println(String.format("Line:%4d Column:%3d  %s(%s)",
				getStartLine(), getStartColumn(), getKind().name(), name));
	}

}
