package com.vmware.vim.vasa.fault;

/**
 * The NotFound fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.NotFound).
 */
@SuppressWarnings("serial")
public class NotFound extends Exception {
    public NotFound(String message) {
        super(message);
    }

    public NotFound(String message, Throwable cause) {
        super(message, cause);
    }

    public NotFound(Throwable cause) {
        super(cause);
    }
}
