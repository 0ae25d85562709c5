package com.vmware.vim.vasa.fault;

/**
 * The NotSupported fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.NotSupported).
 */
@SuppressWarnings("serial")
public class NotSupported extends Exception {
    public NotSupported(String message) {
        super(message);
    }

    public NotSupported(String message, Throwable cause) {
        super(message, cause);
    }

    public NotSupported(Throwable cause) {
        super(cause);
    }
}
