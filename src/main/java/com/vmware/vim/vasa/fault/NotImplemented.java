package com.vmware.vim.vasa.fault;

/**
 * The NotImplemented fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.NotImplemented).
 */
@SuppressWarnings("serial")
public class NotImplemented extends Exception {
    public NotImplemented(String message) {
        super(message);
    }

    public NotImplemented(String message, Throwable cause) {
        super(message, cause);
    }

    public NotImplemented(Throwable cause) {
        super(cause);
    }
}
