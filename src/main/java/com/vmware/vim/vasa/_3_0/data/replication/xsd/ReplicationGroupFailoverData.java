package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class ReplicationGroupFailoverData extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId groupId;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId pitId;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId getGroupId() {
        return groupId;
    }

    public void setGroupId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId param) {
        this.groupId = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId getPitId() {
        return pitId;
    }

    public void setPitId(com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId param) {
        this.pitId = param;
    }

    public static class Factory {
        public static ReplicationGroupFailoverData parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ReplicationGroupFailoverData.class);
        }
    }
}
