package com.vmware.vdi.sso.service.impl;

/**
 * Checked exception, so callers must catch or declare it. The two-argument constructor keeps the
 * underlying cause in the chained stack trace.
 */
public class KeyPairNativeStorageException extends Exception {

    /**
     * Constructs a KeyPairNativeStorageException with the specified detail message and cause.
     *
     * @param   message the detail message.
     * @param   cause the cause.  (A <tt>null</tt> value is permitted,
     * and indicates that the cause is nonexistent or unknown.)
     */
    public KeyPairNativeStorageException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a KeyPairNativeStorageException with the specified detail message.
     *
     * @param message         the detail message
     */
    public KeyPairNativeStorageException(String message) {
        super(message);
    }

}
