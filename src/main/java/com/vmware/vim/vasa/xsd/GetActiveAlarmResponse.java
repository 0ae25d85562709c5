package com.vmware.vim.vasa.xsd;

public class GetActiveAlarmResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "getActiveAlarmResponse");

    protected com.vmware.vim.vasa.data.xsd.AlarmResult _return;

    public com.vmware.vim.vasa.data.xsd.AlarmResult getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa.data.xsd.AlarmResult param) {
        this._return = param;
    }

    public static class Factory {
        public static GetActiveAlarmResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GetActiveAlarmResponse.class);
        }
    }
}
