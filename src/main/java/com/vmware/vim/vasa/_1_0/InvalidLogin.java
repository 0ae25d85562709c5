/*
 * Checked exception whose payload can be set after construction; among the skeleton operations
 * only registerVASACertificate declares it.
 */
package com.vmware.vim.vasa._1_0;

public class InvalidLogin extends java.lang.Exception {

    private com.vmware.vim.vasa._1_0.xsd.InvalidLoginE faultMessage;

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

    /**
     * Plain setter with no null check. A later call replaces the earlier payload, and
     * getFaultMessage returns whatever was set last, or null.
     */
    public void setFaultMessage(com.vmware.vim.vasa._1_0.xsd.InvalidLoginE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._1_0.xsd.InvalidLoginE getFaultMessage() {
        return faultMessage;
    }
}
