package com.vmware.vim.vasa.xsd;

public class QueryStoragePorts extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryStoragePorts");

    protected java.lang.String[] portUniqueId;

    public java.lang.String[] getPortUniqueId() {
        return portUniqueId;
    }

    public void setPortUniqueId(java.lang.String[] param) {
        this.portUniqueId = param;
    }

    public static class Factory {
        public static QueryStoragePorts parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryStoragePorts.class);
        }
    }
}
