package com.vmware.vim.vasa._1_5.xsd;

public class LostAlarmE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "LostAlarm");

    protected com.vmware.vim.vasa._1_5.fault.xsd.LostAlarm LostAlarm;

    public com.vmware.vim.vasa._1_5.fault.xsd.LostAlarm getLostAlarm() {
        return LostAlarm;
    }

    public void setLostAlarm(com.vmware.vim.vasa._1_5.fault.xsd.LostAlarm param) {
        this.LostAlarm = param;
    }

    public static class Factory {
        public static LostAlarmE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, LostAlarmE.class);
        }
    }
}
