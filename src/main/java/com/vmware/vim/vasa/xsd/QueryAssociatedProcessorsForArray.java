package com.vmware.vim.vasa.xsd;

public class QueryAssociatedProcessorsForArray extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryAssociatedProcessorsForArray");

    protected java.lang.String[] arrayUniqueId;

    public java.lang.String[] getArrayUniqueId() {
        return arrayUniqueId;
    }

    public void setArrayUniqueId(java.lang.String[] param) {
        this.arrayUniqueId = param;
    }

    public static class Factory {
        public static QueryAssociatedProcessorsForArray parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryAssociatedProcessorsForArray.class);
        }
    }
}
