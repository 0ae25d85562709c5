/*
 * Checked exception for certificate faults, declared in the skeleton only by
 * registerVASACertificate and unregisterVASACertificate, with an InvalidCertificateE payload held
 * beside the message and cause.
 */
package com.vmware.vim.vasa._1_0;

public class InvalidCertificate extends java.lang.Exception {

    private com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE faultMessage;

    /**
     * With no arguments the message is the literal class name, so getMessage() returns
     * "InvalidCertificate".
     */
    public InvalidCertificate() {
        super("InvalidCertificate");
    }

    public InvalidCertificate(java.lang.String s) {
        super(s);
    }

    public InvalidCertificate(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public InvalidCertificate(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._1_0.xsd.InvalidCertificateE getFaultMessage() {
        return faultMessage;
    }
}
