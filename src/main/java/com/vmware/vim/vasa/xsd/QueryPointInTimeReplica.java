package com.vmware.vim.vasa.xsd;

public class QueryPointInTimeReplica extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryPointInTimeReplica");

    protected com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] groupId;
    protected com.vmware.vim.vasa.data.replication.xsd.QueryPointInTimeReplicaParam queryParam;

    public com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] getGroupId() {
        return groupId;
    }

    public void setGroupId(com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] param) {
        this.groupId = param;
    }

    public com.vmware.vim.vasa.data.replication.xsd.QueryPointInTimeReplicaParam getQueryParam() {
        return queryParam;
    }

    public void setQueryParam(com.vmware.vim.vasa.data.replication.xsd.QueryPointInTimeReplicaParam param) {
        this.queryParam = param;
    }

    public static class Factory {
        public static QueryPointInTimeReplica parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryPointInTimeReplica.class);
        }
    }
}
