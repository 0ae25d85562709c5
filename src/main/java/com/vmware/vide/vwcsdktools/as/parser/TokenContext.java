/*
 * Growable list of tokens with look-back helpers that count from the end, where index 0 is the
 * most recent token; lookups past the start return a fresh EmptyAsToken instead of null.
 */
package com.vmware.vide.vwcsdktools.as.parser;

import java.util.ArrayList;
import java.util.List;

public class TokenContext {
	List<AsToken> tokens;

	public TokenContext() {
		this.tokens = new ArrayList<AsToken>();
	}

	AsToken peekPrev() {
		if (this.tokens.size() > 0) {
			return this.tokens.get(this.tokens.size() - 1);
		} else
			return new EmptyAsToken();
	}

	AsToken peekPrev(int n) {
		if (this.tokens.size() > n) {
			return this.tokens.get(this.tokens.size() - (1 + n));
		} else
			return new EmptyAsToken();
	}

	/**
	 * Drops the last rindex+1 tokens and stops at index 0; e.g. five tokens and rindex 1 remove
	 * indices 4 and 3.
	 */
	void removeLast(int rindex) {

		int end = this.tokens.size() - rindex - 1;
		for (int i = this.tokens.size() - 1; i >= end && i >= 0; i--) {
			tokens.remove(i);
		}

		return;
	}

	/**
	 * Ignored when fewer than rindex+1 tokens exist.
	 */
	void setLast(int rindex, AsToken token) {
		if (this.tokens.size() > rindex) {
			this.tokens.set(this.tokens.size() - (1 + rindex), token);
		}

		return;
	}

	void add(AsToken token) {
		this.tokens.add(token);

		return;
	}

	List<AsToken> getTokens() {
		return this.tokens;
	}
}
