package com.vmware.vim.vasa._1_5;

/**
 * The declared fault VasaProviderBusy of the 1.5 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class VasaProviderBusy extends java.lang.Exception {

    private com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE faultMessage;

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

    public void setFaultMessage(com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._1_5.xsd.VasaProviderBusyE getFaultMessage() {
        return faultMessage;
    }
}
