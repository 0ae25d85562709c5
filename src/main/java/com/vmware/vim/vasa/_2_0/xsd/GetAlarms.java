package com.vmware.vim.vasa._2_0.xsd;

public class GetAlarms extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "getAlarms");

    protected long lastAlarmId;

    public long getLastAlarmId() {
        return lastAlarmId;
    }

    public void setLastAlarmId(long param) {
        this.lastAlarmId = param;
    }

    public static class Factory {
        public static GetAlarms parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GetAlarms.class);
        }
    }
}
