package com.vmware.vim.vasa._2_0.xsd;

public class QueryProtocolEndpoint extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "queryProtocolEndpoint");

    protected java.lang.String[] peId;

    public java.lang.String[] getPeId() {
        return peId;
    }

    public void setPeId(java.lang.String[] param) {
        this.peId = param;
    }

    public static class Factory {
        public static QueryProtocolEndpoint parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryProtocolEndpoint.class);
        }
    }
}
