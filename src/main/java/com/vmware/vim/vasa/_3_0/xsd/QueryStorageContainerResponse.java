package com.vmware.vim.vasa._3_0.xsd;

public class QueryStorageContainerResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "queryStorageContainerResponse");

    protected com.vmware.vim.vasa._3_0.data.xsd.StorageContainer[] _return;

    public com.vmware.vim.vasa._3_0.data.xsd.StorageContainer[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._3_0.data.xsd.StorageContainer[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryStorageContainerResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryStorageContainerResponse.class);
        }
    }
}
