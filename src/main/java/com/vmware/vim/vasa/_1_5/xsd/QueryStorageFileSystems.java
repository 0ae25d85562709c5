package com.vmware.vim.vasa._1_5.xsd;

public class QueryStorageFileSystems extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryStorageFileSystems");

    protected java.lang.String[] fsUniqueId;

    public java.lang.String[] getFsUniqueId() {
        return fsUniqueId;
    }

    public void setFsUniqueId(java.lang.String[] param) {
        this.fsUniqueId = param;
    }

    public static class Factory {
        public static QueryStorageFileSystems parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryStorageFileSystems.class);
        }
    }
}
