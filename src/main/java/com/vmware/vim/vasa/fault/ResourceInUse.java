package com.vmware.vim.vasa.fault;

/******************************************************************************
 * ResourceInUse.java
 * 
 * This Exception class models ResourceInUse Exception.
 *
 ******************************************************************************/
@SuppressWarnings("serial")
public class ResourceInUse extends Exception {
    /**
     * Creates the exception with a message.
     * @param message Exception message
     */
    public ResourceInUse(String message) {
        // Here getCause() stays null unless initCause is called later.
        super(message);
    }

    /**
     * An additional constructor.
     * @param message Exception message
     * @param cause Cause
     */
    public ResourceInUse(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates the exception from a cause.
     * @param cause Cause
     */
    public ResourceInUse(Throwable cause) {
        // The message becomes cause.toString(), or null when cause is null.
        super(cause);
    }

}
