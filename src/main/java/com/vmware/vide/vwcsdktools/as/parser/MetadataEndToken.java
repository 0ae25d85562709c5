/*
 * One-character token of kind METADATA_END at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class MetadataEndToken extends AsToken{

	MetadataEndToken(int line,int column) {
		super(line, column, 1, TokenKind.METADATA_END);
	}
	
}
