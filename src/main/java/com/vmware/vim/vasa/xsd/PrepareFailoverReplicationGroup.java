package com.vmware.vim.vasa.xsd;

public class PrepareFailoverReplicationGroup extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "prepareFailoverReplicationGroup");

    protected com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] groupId;

    public com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] getGroupId() {
        return groupId;
    }

    public void setGroupId(com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] param) {
        this.groupId = param;
    }

    public static class Factory {
        public static PrepareFailoverReplicationGroup parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PrepareFailoverReplicationGroup.class);
        }
    }
}
