package com.vmware.vim.vasa._2_0;

/**
 * The declared fault InvalidSession of the 2.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class InvalidSession extends java.lang.Exception {

    private com.vmware.vim.vasa._2_0.xsd.InvalidSessionE faultMessage;

    public InvalidSession() {
        super("InvalidSession");
    }

    public InvalidSession(java.lang.String s) {
        super(s);
    }

    public InvalidSession(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public InvalidSession(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._2_0.xsd.InvalidSessionE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._2_0.xsd.InvalidSessionE getFaultMessage() {
        return faultMessage;
    }
}
