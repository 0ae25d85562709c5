package com.vmware.vim.vasa._3_0;

/**
 * The declared fault LostAlarm of the 3.0 service; faultMessage holds the detail element that the
 * fault carries.
 */
public class LostAlarm extends java.lang.Exception {

    private com.vmware.vim.vasa._3_0.xsd.LostAlarmE faultMessage;

    public LostAlarm() {
        super("LostAlarm");
    }

    public LostAlarm(java.lang.String s) {
        super(s);
    }

    public LostAlarm(java.lang.String s, java.lang.Throwable ex) {
        super(s, ex);
    }

    public LostAlarm(java.lang.Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.vmware.vim.vasa._3_0.xsd.LostAlarmE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._3_0.xsd.LostAlarmE getFaultMessage() {
        return faultMessage;
    }
}
