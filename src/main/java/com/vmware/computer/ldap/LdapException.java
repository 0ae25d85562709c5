package com.vmware.computer.ldap;

public class LdapException extends Exception {
	public LdapException(Throwable cause) {
		super(cause);
	}

	public LdapException(String string) {
		super(string);
	}

	public LdapException(String string, Throwable cause) {
		super(string, cause);
	}

	/**
	 * Returns whether retrying the operation that caused
	 * the exception may result in success.
	 */
	public boolean isRetryableError() {
		// Not retryable by default. Auth, connection, constraint, access-rights and busy errors
		// override this to true.
		return false;
	}

	/**
	 * Returns whether the connection that was used should be discarded.
	 */
	public boolean shouldDiscardConnection() {
		// By default the connection is treated as broken; subclasses return false for errors that
		// leave it usable.
		return true;
	}

	public boolean isPermissionError() {
		return false;
	}

	public static class LdapEntryNotFoundException extends LdapException {

		public LdapEntryNotFoundException(String entryDn) {
			this(entryDn, (Throwable)null);
		}

		public LdapEntryNotFoundException(String baseDn, String entryKey) {
            // Key form is baseDn:entryKey, e.g. "dc=x" and "pc1" give "entry not found: dc=x:pc1".
            this(baseDn + ":" + entryKey, (Throwable)null);
        }

		public LdapEntryNotFoundException(String entryDn, Throwable cause) {
			super("entry not found: " + entryDn, cause);
		}

		@Override
		public boolean shouldDiscardConnection() {
			// A missing entry does not require the connection to be discarded.
			return false;
		}
	}

    public static class LdapTooManyEntriesFoundException extends LdapException {

        public LdapTooManyEntriesFoundException(String baseDn, String entryKey) {
            // Unlike its siblings, the message gets no prefix, only baseDn:entryKey.
            super(baseDn + ":" + entryKey, (Throwable)null);
        }

        @Override
        public boolean shouldDiscardConnection() {
            // Do not require the connection to be discarded because of this exception.
            return false;
        }
    }

	public static class LdapEntryAlreadyExistsException extends LdapException {
		public LdapEntryAlreadyExistsException(String entryDn, String message, Throwable cause) {
			super("entry already exists: " + entryDn + " (" + message + ")", cause);
		}

		@Override
		public boolean shouldDiscardConnection() {
			// this exception does not require the connection to be discarded
			return false;
		}
	}

	public static class LdapAuthException extends LdapException {
		public LdapAuthException(String message, Throwable cause) {
			super("unable to authenticate: " + message, cause);
		}

		@Override
		public boolean isRetryableError() {
			return true;
		}
	}

	public static class LdapConnectionException extends LdapException {
		public LdapConnectionException(String message, Throwable cause) {
			// Retryable, yet the connection is still discarded by default.
			super("unable to contact peer: " + message, cause);
		}

		@Override
		public boolean isRetryableError() {
			return true;
		}
	}

	/**
	 * Signals a constraint violation; treated as a retryable permission error.
	 */
	public static class LdapConstraintViolationException extends LdapException {
		public LdapConstraintViolationException(String message, Throwable cause) {
			super("constraint violation: " + message, cause);
		}

		@Override
		public boolean isRetryableError() {
			return true;
		}

		@Override
		public boolean isPermissionError() {
			return true;
		}
	}

	/**
	 * Signals insufficient access rights; treated as a retryable permission error.
	 */
	public static class LdapInsufficientAccessRightsException extends LdapException {
		public LdapInsufficientAccessRightsException(String message, Throwable cause) {
			super("Insufficient Access rights: " + message, cause);
		}

		@Override
		public boolean isRetryableError() {
			return true;
		}

		@Override
		public boolean isPermissionError() {
			return true;
		}

	}

	/**
	 * The only retryable error that also keeps the connection, so a retry can reuse it.
	 */
	public static class LdapBusyException extends LdapException {
		public LdapBusyException(String message, Throwable cause) {
			super("Busy: " + message, cause);
		}

		@Override
		public boolean isRetryableError() {
			return true;
		}

		@Override
		public boolean shouldDiscardConnection() {
			return false;
		}
	}
}
