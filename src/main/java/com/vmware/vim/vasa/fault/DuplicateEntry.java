package com.vmware.vim.vasa.fault;

/**
 * The DuplicateEntry fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.DuplicateEntry).
 */
@SuppressWarnings("serial")
public class DuplicateEntry extends Exception {
    public DuplicateEntry(String message) {
        super(message);
    }

    public DuplicateEntry(String message, Throwable cause) {
        super(message, cause);
    }

    public DuplicateEntry(Throwable cause) {
        super(cause);
    }
}
