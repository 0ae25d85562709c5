/*
 * Drives a Scanner over a character stream and collects every token it returns into a
 * TokenContext, which is also handed to the scanner. parse pulls tokens until one reports EOF,
 * keeps that EOF token as the final entry, and closes the scanner in a finally block even when
 * scanning throws.
 */
package com.vmware.vide.vwcsdktools.as.parser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class Tokenizer {
	private final Scanner scanner;
	private final TokenContext tokens;

	public Tokenizer(String filePath, String encoding) throws UnsupportedEncodingException, FileNotFoundException {
		this(new InputStreamReader(new FileInputStream(new File(filePath)), encoding), filePath, 0, 0,
				new TokenContext());
	}

	public Tokenizer(InputStreamReader isr, String filePath, int initialLine, int initialColumn, TokenContext tokens) {
		this.scanner = new Scanner(isr, filePath, initialLine, initialColumn);
		this.tokens = tokens;

		scanner.setTokenContext(this.tokens);
	}

	public void parse() throws IOException, BufferError {
		try {
			AsToken token;
			do {
				token = scanner.getNext();
				tokens.add(token);
			} while (!token.isEof());
		} finally {
			scanner.close();
		}
	}

	/**
	 * Returns the context's live list, not a copy.
	 */
	public List<AsToken> getTokens() {
		return tokens.getTokens();
	}
}
