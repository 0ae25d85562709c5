package com.vmware.vapi.is.converter.exception;

/**
 * Unchecked, so convert() callers need not declare it.
 */
public class ConverterException extends RuntimeException {
    /**
     * Initialize the exception.
     *
     * @param message
     *    The error message on the exception
     */
    public ConverterException(String message) {
        super(message);
    }

}
