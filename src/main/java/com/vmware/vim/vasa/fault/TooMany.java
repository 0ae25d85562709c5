package com.vmware.vim.vasa.fault;

/**
 * The TooMany fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.TooMany).
 */
@SuppressWarnings("serial")
public class TooMany extends Exception {
    public TooMany(String message) {
        super(message);
    }

    public TooMany(String message, Throwable cause) {
        super(message, cause);
    }

    public TooMany(Throwable cause) {
        super(cause);
    }
}
