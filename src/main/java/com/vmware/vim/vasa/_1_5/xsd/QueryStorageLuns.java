package com.vmware.vim.vasa._1_5.xsd;

public class QueryStorageLuns extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryStorageLuns");

    protected java.lang.String[] lunUniqueId;

    public java.lang.String[] getLunUniqueId() {
        return lunUniqueId;
    }

    public void setLunUniqueId(java.lang.String[] param) {
        this.lunUniqueId = param;
    }

    public static class Factory {
        public static QueryStorageLuns parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryStorageLuns.class);
        }
    }
}
