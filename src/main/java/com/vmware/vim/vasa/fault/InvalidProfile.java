package com.vmware.vim.vasa.fault;

/**
 * The InvalidProfile fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.InvalidProfile).
 */
@SuppressWarnings("serial")
public class InvalidProfile extends Exception {
    public InvalidProfile(String message) {
        super(message);
    }

    public InvalidProfile(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidProfile(Throwable cause) {
        super(cause);
    }
}
