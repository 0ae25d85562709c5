/*
 * Static precondition checks that throw AdAssertException when a check fails, carrying the
 * caller's message. The message is passed to String.format only when format arguments are given;
 * `fail` throws every time, and `notYetImplemented` builds the exception without throwing it.
 */
package com.vmware.computer.common.util;

import com.vmware.computer.common.AdAssertException;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

/**
 * Shortcuts for verifying preconditions.
 *
 */
public class Assert {
	public static void that(boolean assertion, String message, Object... msgArgs) {
		if (!assertion) {
			// With no arguments the message is used as is, so a literal '%' in it cannot make
			// String.format throw.
			if (msgArgs.length == 0) {
				throw new AdAssertException(message);
			}
			throw new AdAssertException(String.format(message, msgArgs));
		}
	}

	public static void that(boolean assertion) {
		if (!assertion) {
			throw new AdAssertException();
		}
	}

	public static void notNull(Object obj, String message) {
		if (obj == null) {
			throw new AdAssertException(message);
		}
	}

	public static void notNullOrEmpty(String str, String message) {
		// StringUtils.isEmpty rejects null and "" only, so a string of spaces passes.
		if (StringUtils.isEmpty(str)) {
			throw new AdAssertException(message);
		}
	}

	public static <T> void notNullOrEmpty(T[] t, String message) {
		if (t == null || t.length == 0) {
			throw new AdAssertException(message);
		}
	}

	public static <T> void notNullOrEmpty(Collection<T> t, String message) {
		if (t == null || t.size() == 0) {
			throw new AdAssertException(message);
		}
	}

	public static void fail(String message) {
		throw new AdAssertException(message);
	}

	public static void fail(String message, Throwable t) {
		throw new AdAssertException(message, t);
	}

	/**
	 * Returned rather than thrown, so callers write `throw Assert.notYetImplemented();` and the
	 * compiler sees that the branch ends.
	 */
	public static AdAssertException notYetImplemented() {
		return new AdAssertException("Not Yet Implemented!!!");
	}
}
