package com.vmware.vim.vasa.fault;

/**
 * The OutOfProvisioningResource fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.OutOfProvisioningResource).
 */
@SuppressWarnings("serial")
public class OutOfProvisioningResource extends Exception {
    public OutOfProvisioningResource(String message) {
        super(message);
    }

    public OutOfProvisioningResource(String message, Throwable cause) {
        super(message, cause);
    }

    public OutOfProvisioningResource(Throwable cause) {
        super(cause);
    }
}
