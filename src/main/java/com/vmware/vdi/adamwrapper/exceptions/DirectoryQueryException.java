package com.vmware.vdi.adamwrapper.exceptions;

/**
 * This class extends VDIServerException directly, not ADAMServerException, so a catch of
 * ADAMServerException does not catch it.
 */
public class DirectoryQueryException extends VDIServerException {

   /**
    * constant for directory query error
    */
    public static final int ERROR_DIRECTORY_QUERY  = 3000;
    /**
     * NO_RESULTS_FOUND_ERROR and INVALID_INPUT_ERROR reach an instance only through the (int,
     * String) constructor. Every other constructor uses 3000.
     */
    public static final int NO_RESULTS_FOUND_ERROR = 1;
    public static final int INVALID_INPUT_ERROR    = 2;
    /**
     * serialVersionUID long object
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs an <code>DirectoryQueryException</code>.
     */
    public DirectoryQueryException() {
        super(ERROR_DIRECTORY_QUERY);
    }

    /**
     * Constructs an <code>DirectoryQueryException</code> with the specified error code and detail message.
     *
     * @param theErrorCode Constructs an <code>DirectoryQueryException</code> with the specified error code.
     * @param theMessage Constructs an <code>DirectoryQueryException</code> with the specified detail message.
     */
    public DirectoryQueryException (int theErrorCode, String theMessage) {
        // The caller chooses the code here, and it is not checked against the constants above.
        super(theErrorCode, theMessage);
    }


    /**
     * Constructs an <code>DirectoryQueryException</code> with the specified detail message.
     *
     * @param theMessage Constructs an <code>DirectoryQueryException</code> with the specified detail message.
     */
    public DirectoryQueryException (String theMessage) {
        super(ERROR_DIRECTORY_QUERY, theMessage);
    }

    public DirectoryQueryException (Throwable theThrowable){
        super (ERROR_DIRECTORY_QUERY, theThrowable);
    }

    public DirectoryQueryException (String theMessage, Throwable theThrowable) {
        super(ERROR_DIRECTORY_QUERY, theMessage, theThrowable);
    }

}
