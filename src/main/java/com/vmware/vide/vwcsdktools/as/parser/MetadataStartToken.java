/*
 * One-character token of kind METADATA_START at the given line and column.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class MetadataStartToken extends AsToken {
	
	MetadataStartToken(int line,int column) {
		super(line, column, 1, TokenKind.METADATA_START);
	}

	
}
