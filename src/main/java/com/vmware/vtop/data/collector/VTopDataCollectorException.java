package com.vmware.vtop.data.collector;

import com.vmware.vtop.data.VTopDataException;

/**
 * A VTopException used to indicate a problem occurred collecting data
 * or moving data between producers and consumers.
 */
public class VTopDataCollectorException extends VTopDataException {

    /**
     * Serial version id for this exception class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructs a new exception with <code>null</code> as its detail message
     * and <code>null</code> as its cause.
     */
    public VTopDataCollectorException() {
    	// Extends VTopDataException, so handlers for that type or for VTopException also catch
    	// collector failures, such as a commit that cannot complete.
    	super();
    }

    /**
     * Constructs a new exception with the specified detail
     * message and cause.
     * @param  message the detail message. The detail message is saved for
     *         later retrieval by the {@link #getMessage()} method.
     * @param  cause the cause. A <code>null</code> value is permitted, and indicates
     *         that the cause is nonexistent or unknown.
     */
    public VTopDataCollectorException(String message, Throwable cause) {
    	super(message, cause);
    }

    /**
     * Constructs a new exception with the specified detail
     * message.  The cause is not initialized.
     * @param  message the detail message. The detail message is saved for
     *         later retrieval by the {@link #getMessage()} method.
     */
    public VTopDataCollectorException(String message) {
    	super(message);
    }

    /**
     * Constructs a new exception with the specified cause.
     * @param  cause the cause. A <code>null</code> value is permitted, and indicates
     *         that the cause is nonexistent or unknown.
     */
    public VTopDataCollectorException(Throwable cause) {
    	super(cause);
    }
}
