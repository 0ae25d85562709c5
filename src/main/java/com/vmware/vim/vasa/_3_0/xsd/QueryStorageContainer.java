package com.vmware.vim.vasa._3_0.xsd;

public class QueryStorageContainer extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "queryStorageContainer");

    protected java.lang.String[] containerId;

    public java.lang.String[] getContainerId() {
        return containerId;
    }

    public void setContainerId(java.lang.String[] param) {
        this.containerId = param;
    }

    public static class Factory {
        public static QueryStorageContainer parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryStorageContainer.class);
        }
    }
}
