package com.vmware.vim.vasa.xsd;

public class QueryReplicationPeerResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryReplicationPeerResponse");

    protected com.vmware.vim.vasa.data.replication.xsd.QueryReplicationPeerResult[] _return;

    public com.vmware.vim.vasa.data.replication.xsd.QueryReplicationPeerResult[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa.data.replication.xsd.QueryReplicationPeerResult[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryReplicationPeerResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryReplicationPeerResponse.class);
        }
    }
}
