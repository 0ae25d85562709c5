package com.vmware.vim.vasa._2_0;

/**
 * The declared fault InvalidStatisticsContext of the 2.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class InvalidStatisticsContext extends java.lang.Exception {

    private com.vmware.vim.vasa._2_0.xsd.InvalidStatisticsContextE faultMessage;

    public InvalidStatisticsContext() {
        super("InvalidStatisticsContext");
    }

    public InvalidStatisticsContext(java.lang.String s) {
        super(s);
    }

    public InvalidStatisticsContext(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public InvalidStatisticsContext(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._2_0.xsd.InvalidStatisticsContextE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._2_0.xsd.InvalidStatisticsContextE getFaultMessage() {
        return faultMessage;
    }
}
