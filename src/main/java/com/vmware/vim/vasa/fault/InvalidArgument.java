package com.vmware.vim.vasa.fault;

/**
 * The InvalidArgument fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.InvalidArgument).
 */
@SuppressWarnings("serial")
public class InvalidArgument extends Exception {
    public InvalidArgument(String message) {
        super(message);
    }

    public InvalidArgument(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidArgument(Throwable cause) {
        super(cause);
    }
}
