package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class ReplicationSpec extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId replicationGroupId;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId getReplicationGroupId() {
        return replicationGroupId;
    }

    public void setReplicationGroupId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId param) {
        this.replicationGroupId = param;
    }

    public static class Factory {
        public static ReplicationSpec parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ReplicationSpec.class);
        }
    }
}
