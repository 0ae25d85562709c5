/*
 * Checked exception carrying a message, created only within this package.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class ScannerError extends Exception {
	private static final long serialVersionUID = 1L;
	ScannerError(String msg) {
		super(msg);
	}
}
