package com.vmware.vim.vasa._2_0.xsd;

public class QueryStorageFileSystemsResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "queryStorageFileSystemsResponse");

    protected com.vmware.vim.vasa._2_0.data.xsd.StorageFileSystem[] _return;

    public com.vmware.vim.vasa._2_0.data.xsd.StorageFileSystem[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._2_0.data.xsd.StorageFileSystem[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryStorageFileSystemsResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryStorageFileSystemsResponse.class);
        }
    }
}
