package com.vmware.vim.vasa._1_0.xsd;

public class QueryStorageCapabilitiesResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.0/xsd", "queryStorageCapabilitiesResponse");

    protected com.vmware.vim.vasa._1_0.data.xsd.StorageCapability[] _return;

    public com.vmware.vim.vasa._1_0.data.xsd.StorageCapability[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._1_0.data.xsd.StorageCapability[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryStorageCapabilitiesResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryStorageCapabilitiesResponse.class);
        }
    }
}
