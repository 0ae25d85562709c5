package com.vmware.vim.vasa;

/**
 * The declared fault VasaProviderBusy of the unversioned service; faultMessage holds the detail element that the
 * fault carries.
 */
public class VasaProviderBusy extends java.lang.Exception {

    private com.vmware.vim.vasa.xsd.VasaProviderBusyE faultMessage;

    public VasaProviderBusy() {
        super("VasaProviderBusy");
    }

    public VasaProviderBusy(java.lang.String s) {
        super(s);
    }

    public VasaProviderBusy(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public VasaProviderBusy(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa.xsd.VasaProviderBusyE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa.xsd.VasaProviderBusyE getFaultMessage() {
        return faultMessage;
    }
}
