package com.vmware.vim.vasa.fault;

/**
 * The StorageFault fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.StorageFault).
 */
@SuppressWarnings("serial")
public class StorageFault extends Exception {
    public StorageFault(String message) {
        super(message);
    }

    public StorageFault(String message, Throwable cause) {
        super(message, cause);
    }

    public StorageFault(Throwable cause) {
        super(cause);
    }
}
