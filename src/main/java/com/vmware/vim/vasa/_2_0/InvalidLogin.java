package com.vmware.vim.vasa._2_0;

/**
 * The declared fault InvalidLogin of the 2.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class InvalidLogin extends java.lang.Exception {

    private com.vmware.vim.vasa._2_0.xsd.InvalidLoginE faultMessage;

    public InvalidLogin() {
        super("InvalidLogin");
    }

    public InvalidLogin(java.lang.String s) {
        super(s);
    }

    public InvalidLogin(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public InvalidLogin(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._2_0.xsd.InvalidLoginE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._2_0.xsd.InvalidLoginE getFaultMessage() {
        return faultMessage;
    }
}
