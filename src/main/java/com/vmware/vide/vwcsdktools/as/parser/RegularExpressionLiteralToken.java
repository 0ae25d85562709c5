/*
 * Regular expression literal token that records its start, its length, and the line and column
 * where it ends, since it may span several lines.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class RegularExpressionLiteralToken extends MultiLineToken {

    public RegularExpressionLiteralToken(int line, int column, int len,
            int lastLine, int endColumn) {
        super(line, column, len, lastLine, endColumn, TokenKind.REGULAR_EXPRESSION_LITERAL);
    }

}
