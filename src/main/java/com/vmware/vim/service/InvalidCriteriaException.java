package com.vmware.vim.service;

/**
 * Thrown when a finder criteria expression is not valid.
 */
public class InvalidCriteriaException extends Exception {
    /**
     * Checked exception, so callers of the criteria-based finder methods must handle malformed
     * criteria.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a InvalidCriteriaException with the specified detail
     * message.
     *
     * @param s
     *          the detail message
     */
    public InvalidCriteriaException(String s) {
        super(s);
    }

    /**
     * Constructs an InvalidCriteriaException with the specified
     * cause
     *
     * @param cause
     *          the throwable cause
     */
    public InvalidCriteriaException(Throwable cause) {
        // Used by createQueryView to wrap the InvalidProperty raised when a criteria names unknown
        // properties.
        super(cause);
    }

    /**
     * Constructs an InvalidCriteriaException with the specified detail
     * message and cause
     *
     * @param s
     *          the detail message
     * @param cause
     *          the throwable cause
     */
    public InvalidCriteriaException(String s, Throwable cause) {
        super(s, cause);
    }
}
