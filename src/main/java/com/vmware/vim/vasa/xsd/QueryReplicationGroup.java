package com.vmware.vim.vasa.xsd;

public class QueryReplicationGroup extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryReplicationGroup");

    protected com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] groupId;

    public com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] getGroupId() {
        return groupId;
    }

    public void setGroupId(com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] param) {
        this.groupId = param;
    }

    public static class Factory {
        public static QueryReplicationGroup parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryReplicationGroup.class);
        }
    }
}
