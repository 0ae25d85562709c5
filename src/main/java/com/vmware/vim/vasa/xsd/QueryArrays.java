package com.vmware.vim.vasa.xsd;

public class QueryArrays extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryArrays");

    protected java.lang.String[] arrayUniqueId;

    public java.lang.String[] getArrayUniqueId() {
        return arrayUniqueId;
    }

    public void setArrayUniqueId(java.lang.String[] param) {
        this.arrayUniqueId = param;
    }

    public static class Factory {
        public static QueryArrays parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryArrays.class);
        }
    }
}
