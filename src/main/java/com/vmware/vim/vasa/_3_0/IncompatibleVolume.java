package com.vmware.vim.vasa._3_0;

/**
 * The declared fault IncompatibleVolume of the 3.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class IncompatibleVolume extends java.lang.Exception {

    private com.vmware.vim.vasa._3_0.xsd.IncompatibleVolumeE faultMessage;

    public IncompatibleVolume() {
        super("IncompatibleVolume");
    }

    public IncompatibleVolume(java.lang.String s) {
        super(s);
    }

    public IncompatibleVolume(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public IncompatibleVolume(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._3_0.xsd.IncompatibleVolumeE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._3_0.xsd.IncompatibleVolumeE getFaultMessage() {
        return faultMessage;
    }
}
