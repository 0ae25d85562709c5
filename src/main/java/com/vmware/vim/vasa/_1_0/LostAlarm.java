/*
 * Checked exception declared only by getAlarms in the skeleton; it holds an optional LostAlarmE
 * payload next to the message and cause.
 */
package com.vmware.vim.vasa._1_0;

public class LostAlarm extends java.lang.Exception {

    /**
     * Stays null unless setFaultMessage stores a payload; none of the constructors set it.
     */
    private com.vmware.vim.vasa._1_0.xsd.LostAlarmE faultMessage;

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

    public void setFaultMessage(com.vmware.vim.vasa._1_0.xsd.LostAlarmE msg) {
        faultMessage = msg;
    }

    public com.vmware.vim.vasa._1_0.xsd.LostAlarmE getFaultMessage() {
        return faultMessage;
    }
}
