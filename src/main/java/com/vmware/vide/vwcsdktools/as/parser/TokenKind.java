/*
 * Every token kind the scanner can produce, each paired with a display symbol that getSymbol
 * returns.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public enum TokenKind {

	/**
	 * EOL_SEPARATOR's symbol is a backslash followed by n, not a newline character.
	 */
	IDENTIFIER("identifier"), KEYWORD("keyword"), COMMENT("comment"), NUMBER_LITERAL("number"), STRING_LITERAL(
			"string"), REGULAR_EXPRESSION_LITERAL("regexp"), EOL_SEPARATOR("\\n"),

	SEMI_COLON(";"),

	PLUS("+"), PLUS_PLUS("++"), PLUS_EQUAL("+="), MINUS("-"), MINUS_MINUS("--"), MINUS_EQUAL("-="), SLASH("/"), SLASH_EQUAL(
			"/="), ASTERISK("*"), ASTERISK_EQUAL("*="), PERCENT("%"), PERCENT_EQUAL("%="),

	EXCLAMATION("!"), TILDE("~"), LEFT_ANGLE("<"), LEFT_ANGLE_EQUAL("<="), DOUBLE_LEFT_ANGLE("<<"), DOUBLE_LEFT_ANGLE_EQUAL(
			"<<="), RIGHT_ANGLE(">"), RIGHT_ANGLE_EQUAL(">="), DOUBLE_RIGHT_ANGLE(">>"), DOUBLE_RIGHT_ANGLE_EQUAL(
			">>="), TRIPLE_RIGHT_ANGLE(">>>"), TRIPLE_RIGHT_ANGLE_EQUAL(">>>="), EQUAL("="), DOUBLE_EQUAL("=="), TRIPLE_EQUAL(
			"==="), EXCLAMATION_EQUAL("!="), EXCLAMATION_DOUBLE_EQUAL("!=="),

	AMPERSAND("&"), AMPERSAND_EQUAL("&="), DOUBLE_AMPERSAND("&&"), DOUBLE_AMPERSAND_EQUAL("&&="), HAT("^"), HAT_EQUAL(
			"^="), PIPE("|"), PIPE_EQUAL("|="), DOUBLE_PIPE("||"), DOUBLE_PIPE_EQUAL("||="), QUESTION("?"),

	COLON(":"), DOUBLE_COLON("::"),

	DOT("."), DOUBLE_DOT(".."), TRIPLE_DOT("..."),

	COMMA(","), LEFT_BRACKET("["), RIGHT_BRACKET("]"), LEFT_PARENTHESIS("("), RIGHT_PARENTHESIS(")"), LEFT_BRACE("{"), RIGHT_BRACE(
			"}"),

	AT("@"),

	XML_LITERAL("xml"),

	/**
	 * These reuse the bracket symbols, so a symbol does not identify a single kind.
	 */
	METADATA_START("["), METADATA_END("]"),

	/**
	 * Sentinel kinds whose symbols are words, not source text.
	 */
	EMPTY("empty"), EOF("eof");

	private String symbol;

	private TokenKind(String symbol) {
		this.symbol = symbol;
	}

	public String getSymbol() {
		return this.symbol;
	}
}
