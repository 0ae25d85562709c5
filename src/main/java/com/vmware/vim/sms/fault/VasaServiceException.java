package com.vmware.vim.sms.fault;

/**
 * Exception thrown when vasa task fails. Consumers of services in this package
 * should handle this exception.
 */
public class VasaServiceException extends RuntimeException {
    private static final long serialVersionUID = -7706344485800818973L;

    /**
     * Unchecked, so methods may throw it without declaring it; consumers must catch it explicitly.
     */
    public VasaServiceException() {
        super();
    }

    public VasaServiceException(String message) {
        super(message);
    }

    public VasaServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public VasaServiceException(Throwable cause) {
        super(cause);
    }
}
