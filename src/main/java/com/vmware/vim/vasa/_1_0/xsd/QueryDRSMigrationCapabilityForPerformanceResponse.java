package com.vmware.vim.vasa._1_0.xsd;

public class QueryDRSMigrationCapabilityForPerformanceResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.0/xsd", "queryDRSMigrationCapabilityForPerformanceResponse");

    protected boolean _return;

    public boolean getReturn() {
        return _return;
    }

    public void setReturn(boolean param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryDRSMigrationCapabilityForPerformanceResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryDRSMigrationCapabilityForPerformanceResponse.class);
        }
    }
}
