package com.vmware.vim.vasa.xsd;

public class GetActiveAlarm extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "getActiveAlarm");

    protected com.vmware.vim.vasa.data.xsd.AlarmFilter alarmFilter;

    public com.vmware.vim.vasa.data.xsd.AlarmFilter getAlarmFilter() {
        return alarmFilter;
    }

    public void setAlarmFilter(com.vmware.vim.vasa.data.xsd.AlarmFilter param) {
        this.alarmFilter = param;
    }

    public static class Factory {
        public static GetActiveAlarm parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GetActiveAlarm.class);
        }
    }
}
