package com.vmware.vim.vasa.xsd;

public class QueryFaultDomainResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryFaultDomainResponse");

    protected com.vmware.vim.vasa.data.replication.xsd.QueryFaultDomainResult[] _return;

    public com.vmware.vim.vasa.data.replication.xsd.QueryFaultDomainResult[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa.data.replication.xsd.QueryFaultDomainResult[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryFaultDomainResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryFaultDomainResponse.class);
        }
    }
}
