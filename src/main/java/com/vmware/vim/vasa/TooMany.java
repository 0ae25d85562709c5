package com.vmware.vim.vasa;

/**
 * The declared fault TooMany of the unversioned service; faultMessage holds the detail element that the
 * fault carries.
 */
public class TooMany extends java.lang.Exception {

    private com.vmware.vim.vasa.xsd.TooManyE faultMessage;

    public TooMany() {
        super("TooMany");
    }

    public TooMany(java.lang.String s) {
        super(s);
    }

    public TooMany(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public TooMany(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa.xsd.TooManyE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa.xsd.TooManyE getFaultMessage() {
        return faultMessage;
    }
}
