package com.vmware.vim.vasa._3_0.xsd;

public class GetActiveAlarm extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "getActiveAlarm");

    protected com.vmware.vim.vasa._3_0.data.xsd.AlarmFilter alarmFilter;

    public com.vmware.vim.vasa._3_0.data.xsd.AlarmFilter getAlarmFilter() {
        return alarmFilter;
    }

    public void setAlarmFilter(com.vmware.vim.vasa._3_0.data.xsd.AlarmFilter param) {
        this.alarmFilter = param;
    }

    public static class Factory {
        public static GetActiveAlarm parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GetActiveAlarm.class);
        }
    }
}
