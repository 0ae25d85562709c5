package com.vmware.vim.vasa.xsd;

public class QueryPointInTimeReplicaResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryPointInTimeReplicaResponse");

    protected com.vmware.vim.vasa.data.replication.xsd.GroupOperationResult[] _return;

    public com.vmware.vim.vasa.data.replication.xsd.GroupOperationResult[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa.data.replication.xsd.GroupOperationResult[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryPointInTimeReplicaResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryPointInTimeReplicaResponse.class);
        }
    }
}
