package com.vmware.vim.vasa.fault;

/**
 * The InactiveProvider fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.InactiveProvider).
 */
@SuppressWarnings("serial")
public class InactiveProvider extends Exception {
    public InactiveProvider(String message) {
        super(message);
    }

    public InactiveProvider(String message, Throwable cause) {
        super(message, cause);
    }

    public InactiveProvider(Throwable cause) {
        super(cause);
    }
}
