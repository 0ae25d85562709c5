package com.vmware.vim.vasa.xsd;

public class TestFailoverReplicationGroupStop extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "testFailoverReplicationGroupStop");

    protected com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] groupId;
    protected boolean force;

    public com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] getGroupId() {
        return groupId;
    }

    public void setGroupId(com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId[] param) {
        this.groupId = param;
    }

    public boolean getForce() {
        return force;
    }

    public void setForce(boolean param) {
        this.force = param;
    }

    public static class Factory {
        public static TestFailoverReplicationGroupStop parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TestFailoverReplicationGroupStop.class);
        }
    }
}
