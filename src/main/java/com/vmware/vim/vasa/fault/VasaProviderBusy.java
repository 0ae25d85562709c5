package com.vmware.vim.vasa.fault;

/**
 * The VasaProviderBusy fault of a storage provider, as an exception (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.VasaProviderBusy).
 */
@SuppressWarnings("serial")
public class VasaProviderBusy extends Exception {
    public VasaProviderBusy(String message) {
        super(message);
    }

    public VasaProviderBusy(String message, Throwable cause) {
        super(message, cause);
    }

    public VasaProviderBusy(Throwable cause) {
        super(cause);
    }
}
