/*
 * COMMENT token whose length is passed in, since comment lengths vary.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class SlashSlashCommentToken extends AsToken {
	SlashSlashCommentToken(int line, int column, int len) {
		super(line, column, len, TokenKind.COMMENT);
	}
}
