package com.vmware.vim.vasa._3_0;

/**
 * The declared fault InactiveProvider of the 3.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class InactiveProvider extends java.lang.Exception {

    private com.vmware.vim.vasa._3_0.xsd.InactiveProviderE faultMessage;

    public InactiveProvider() {
        super("InactiveProvider");
    }

    public InactiveProvider(java.lang.String s) {
        super(s);
    }

    public InactiveProvider(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public InactiveProvider(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._3_0.xsd.InactiveProviderE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._3_0.xsd.InactiveProviderE getFaultMessage() {
        return faultMessage;
    }
}
