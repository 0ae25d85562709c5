/*
 * Checked base exception for federation errors, built from a message, a cause, or both, with the
 * message first.
 */
package com.vmware.vim.query.server.federation.exception;

/**
 * The root federation exception
 *
 */
public class FederationException extends Exception {

    public FederationException(String msg) {
        super(msg);
    }
    public FederationException(Throwable cause) { super(cause); }
    public FederationException(String msg, Throwable cause) { super(msg, cause); }
}
