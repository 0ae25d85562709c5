package com.vmware.vim.vasa.xsd;

public class QueryBackingStoragePools extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryBackingStoragePools");

    protected java.lang.String[] storagePoolUniqueId;

    public java.lang.String[] getStoragePoolUniqueId() {
        return storagePoolUniqueId;
    }

    public void setStoragePoolUniqueId(java.lang.String[] param) {
        this.storagePoolUniqueId = param;
    }

    public static class Factory {
        public static QueryBackingStoragePools parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryBackingStoragePools.class);
        }
    }
}
