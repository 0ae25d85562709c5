package com.vmware.vide.vwcsdktools.as.parser;

/**
 * Checked exception carrying a message, created only within this package.
 */
public class TokenError extends Exception {
	private static final long serialVersionUID = 1L;

	TokenError(String msg) {
		super(msg);
	}
}
