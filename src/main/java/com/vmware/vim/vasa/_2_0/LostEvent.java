package com.vmware.vim.vasa._2_0;

/**
 * The declared fault LostEvent of the 2.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class LostEvent extends java.lang.Exception {

    private com.vmware.vim.vasa._2_0.xsd.LostEventE faultMessage;

    public LostEvent() {
        super("LostEvent");
    }

    public LostEvent(java.lang.String s) {
        super(s);
    }

    public LostEvent(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public LostEvent(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._2_0.xsd.LostEventE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._2_0.xsd.LostEventE getFaultMessage() {
        return faultMessage;
    }
}
