package com.vmware.vim.vasa;

/**
 * The declared fault InvalidProfile of the unversioned service; faultMessage holds the detail element that the
 * fault carries.
 */
public class InvalidProfile extends java.lang.Exception {

    private com.vmware.vim.vasa.xsd.InvalidProfileE faultMessage;

    public InvalidProfile() {
        super("InvalidProfile");
    }

    public InvalidProfile(java.lang.String s) {
        super(s);
    }

    public InvalidProfile(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public InvalidProfile(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa.xsd.InvalidProfileE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa.xsd.InvalidProfileE getFaultMessage() {
        return faultMessage;
    }
}
