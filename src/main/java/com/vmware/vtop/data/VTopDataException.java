package com.vmware.vtop.data;

import com.vmware.vtop.VTopException;

/**
 * A VTopException used to indicate a problem occurred collecting data
 * or moving data between producers and consumers.
 */
public class VTopDataException extends VTopException {

    /**
     * Serial version id for this exception class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructs a new exception with <code>null</code> as its detail message
     * and <code>null</code> as its cause.
     */
    public VTopDataException() {
    	// Every constructor here only delegates. A catch of VTopException also catches this type
    	// and VTopDataCollectorException.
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
    public VTopDataException(String message, Throwable cause) {
    	super(message, cause);
    }

    /**
     * Constructs a new exception with the specified detail
     * message.  The cause is not initialized.
     * @param  message the detail message. The detail message is saved for
     *         later retrieval by the {@link #getMessage()} method.
     */
    public VTopDataException(String message) {
    	super(message);
    }

    /**
     * Constructs a new exception with the specified cause.
     * @param  cause the cause. A <code>null</code> value is permitted, and indicates
     *         that the cause is nonexistent or unknown.
     */
    public VTopDataException(Throwable cause) {
    	super(cause);
    }
}
