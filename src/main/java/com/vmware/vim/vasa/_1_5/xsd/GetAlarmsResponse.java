package com.vmware.vim.vasa._1_5.xsd;

public class GetAlarmsResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "getAlarmsResponse");

    protected com.vmware.vim.vasa._1_5.data.xsd.StorageAlarm[] _return;

    public com.vmware.vim.vasa._1_5.data.xsd.StorageAlarm[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._1_5.data.xsd.StorageAlarm[] param) {
        this._return = param;
    }

    public static class Factory {
        public static GetAlarmsResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, GetAlarmsResponse.class);
        }
    }
}
