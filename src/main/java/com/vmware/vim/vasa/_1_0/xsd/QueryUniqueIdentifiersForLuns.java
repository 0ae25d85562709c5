package com.vmware.vim.vasa._1_0.xsd;

public class QueryUniqueIdentifiersForLuns extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.0/xsd", "queryUniqueIdentifiersForLuns");

    protected java.lang.String arrayUniqueId;

    public java.lang.String getArrayUniqueId() {
        return arrayUniqueId;
    }

    public void setArrayUniqueId(java.lang.String param) {
        this.arrayUniqueId = param;
    }

    public static class Factory {
        public static QueryUniqueIdentifiersForLuns parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryUniqueIdentifiersForLuns.class);
        }
    }
}
