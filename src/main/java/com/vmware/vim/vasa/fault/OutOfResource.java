package com.vmware.vim.vasa.fault;

/**
 * The OutOfResource fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.OutOfResource).
 */
@SuppressWarnings("serial")
public class OutOfResource extends Exception {
    public OutOfResource(String message) {
        super(message);
    }

    public OutOfResource(String message, Throwable cause) {
        super(message, cause);
    }

    public OutOfResource(Throwable cause) {
        super(cause);
    }
}
