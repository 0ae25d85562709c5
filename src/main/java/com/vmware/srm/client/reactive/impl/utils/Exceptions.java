/*
 * Turns any throwable into an Exception: Exceptions pass through as they are, and others are
 * wrapped as the cause.
 */
package com.vmware.srm.client.reactive.impl.utils;

import org.apache.commons.lang.Validate;

public class Exceptions {
    public static Exception wrap(Throwable t) {
        Validate.notNull(t, "throwable");

        return (t instanceof Exception) ? (Exception)t : new Exception(t.getLocalizedMessage(), t);
    }
}
