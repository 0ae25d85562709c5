package com.vmware.vim.vasa._3_0.xsd;

public class QueryStorageCapabilities extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "queryStorageCapabilities");

    protected java.lang.String[] capabilityUniqueId;

    public java.lang.String[] getCapabilityUniqueId() {
        return capabilityUniqueId;
    }

    public void setCapabilityUniqueId(java.lang.String[] param) {
        this.capabilityUniqueId = param;
    }

    public static class Factory {
        public static QueryStorageCapabilities parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryStorageCapabilities.class);
        }
    }
}
