package com.vmware.vim.vasa._1_0.xsd;

public class QueryAssociatedPortsForProcessor extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.0/xsd", "queryAssociatedPortsForProcessor");

    protected java.lang.String[] spUniqueId;

    public java.lang.String[] getSpUniqueId() {
        return spUniqueId;
    }

    public void setSpUniqueId(java.lang.String[] param) {
        this.spUniqueId = param;
    }

    public static class Factory {
        public static QueryAssociatedPortsForProcessor parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryAssociatedPortsForProcessor.class);
        }
    }
}
