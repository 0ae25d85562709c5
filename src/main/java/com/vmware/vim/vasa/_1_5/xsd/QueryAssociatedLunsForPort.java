package com.vmware.vim.vasa._1_5.xsd;

public class QueryAssociatedLunsForPort extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryAssociatedLunsForPort");

    protected java.lang.String[] portUniqueId;

    public java.lang.String[] getPortUniqueId() {
        return portUniqueId;
    }

    public void setPortUniqueId(java.lang.String[] param) {
        this.portUniqueId = param;
    }

    public static class Factory {
        public static QueryAssociatedLunsForPort parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryAssociatedLunsForPort.class);
        }
    }
}
