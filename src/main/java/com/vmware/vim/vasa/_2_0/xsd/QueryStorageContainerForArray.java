package com.vmware.vim.vasa._2_0.xsd;

public class QueryStorageContainerForArray extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "queryStorageContainerForArray");

    protected java.lang.String arrayId;

    public java.lang.String getArrayId() {
        return arrayId;
    }

    public void setArrayId(java.lang.String param) {
        this.arrayId = param;
    }

    public static class Factory {
        public static QueryStorageContainerForArray parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryStorageContainerForArray.class);
        }
    }
}
