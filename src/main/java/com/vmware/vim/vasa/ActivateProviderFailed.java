package com.vmware.vim.vasa;

/**
 * The declared fault ActivateProviderFailed of the unversioned service; faultMessage holds the detail element that the
 * fault carries.
 */
public class ActivateProviderFailed extends java.lang.Exception {

    private com.vmware.vim.vasa.xsd.ActivateProviderFailedE faultMessage;

    public ActivateProviderFailed() {
        super("ActivateProviderFailed");
    }

    public ActivateProviderFailed(java.lang.String s) {
        super(s);
    }

    public ActivateProviderFailed(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public ActivateProviderFailed(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa.xsd.ActivateProviderFailedE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa.xsd.ActivateProviderFailedE getFaultMessage() {
        return faultMessage;
    }
}
