/*
 * Holds one attribute's values as either strings or byte arrays, with one subclass for each kind.
 * Calling the accessors of the other kind throws UnsupportedOperationException, so callers check
 * `isBinary` first.
 */
package com.vmware.computer.ldap;

public abstract class LdapAttributeValue {
	// XXX: we may need better code to support String and binary
	// value types at the same time properly

	public abstract String getValue();
	public abstract String[] getValues();

	public abstract byte[] getBinaryValue();
	public abstract byte[][] getBinaryValues();

	/**
	 * The kind is decided by the runtime subclass alone.
	 */
	public boolean isBinary() {
		return this instanceof BinaryValue;
	}

	public static class StringValue extends LdapAttributeValue {
		private final String[] values;

		public StringValue(String...values) {
			// Keeps the varargs array itself, so changes the caller makes to a passed array show
			// through `getValues`.
			this.values = values;
		}

		@Override
		public String getValue() {
			// Gives the first value, and throws ArrayIndexOutOfBoundsException if it was built
			// with no values.
			return values[0];
		}

		@Override
		public String[] getValues() {
			return values;
		}

		@Override
		public byte[] getBinaryValue() {
			throw new UnsupportedOperationException();
		}

		@Override
		public byte[][] getBinaryValues() {
			throw new UnsupportedOperationException();
		}
	}

	public static class BinaryValue extends LdapAttributeValue {
		private final byte[][] values;

		public BinaryValue(byte[]...values) {
			this.values = values;
		}

		@Override
		public String getValue() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String[] getValues() {
			throw new UnsupportedOperationException();
		}

		@Override
		public byte[] getBinaryValue() {
			return values[0];
		}

		@Override
		public byte[][] getBinaryValues() {
			return values;
		}
	}
}
