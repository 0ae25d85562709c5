package com.vmware.vim.vasa._2_0;

/**
 * The declared fault InvalidCertificate of the 2.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class InvalidCertificate extends java.lang.Exception {

    private com.vmware.vim.vasa._2_0.xsd.InvalidCertificateE faultMessage;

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

    public void setFaultMessage(com.vmware.vim.vasa._2_0.xsd.InvalidCertificateE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._2_0.xsd.InvalidCertificateE getFaultMessage() {
        return faultMessage;
    }
}
