/*
 * Checked authentication exception holding a message, cause, or both; its two-argument constructor
 * takes the cause first.
 */
package com.vmware.vim.query.server.federation.auth;

/**
 * Generic authentication exception
 *
 */
public class AuthException extends Exception {
    public AuthException(String msg) { super(msg); }
    public AuthException(Throwable t, String msg) { super(msg, t); }
    public AuthException(Throwable t) { super(t); }
}
