/*
 * Unchecked counterpart of LdapException, for failures thrown without a `throws` clause.
 */
package com.vmware.computer.ldap;

public class LdapRuntimeException extends RuntimeException {
	public LdapRuntimeException(Throwable cause) {
		super(cause);
	}

	public LdapRuntimeException(String string) {
		super(string);
	}

	public LdapRuntimeException(String string, Throwable cause) {
		super(string, cause);
	}

	/**
	 * Carries the fixed message "not yet implemented".
	 */
	public static class LdapNotYetImplementedException extends LdapRuntimeException {
		public LdapNotYetImplementedException() {
			super("not yet implemented");
		}
	}
}
