/*
 * Reports a failed license check's result code, carrying the decoded attributes only when
 * checkSerial finds an expired serial.
 */
package com.vmware.vli;

public class LicensecheckException extends Exception {
	private static final long serialVersionUID = 1L;
	final public Licensecheck.Result result;
	final public LicenseAttr licAttr;

	public LicensecheckException(final Licensecheck.Result result, final LicenseAttr licAttr) {
		this.result = result;
		this.licAttr = licAttr;
	}
}
