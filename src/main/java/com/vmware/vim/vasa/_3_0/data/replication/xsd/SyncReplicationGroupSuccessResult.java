package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class SyncReplicationGroupSuccessResult extends com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResult {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId pitId;
    protected java.lang.String pitName;
    protected java.util.Calendar timeStamp;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId getPitId() {
        return pitId;
    }

    public void setPitId(com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId param) {
        this.pitId = param;
    }

    public java.lang.String getPitName() {
        return pitName;
    }

    public void setPitName(java.lang.String param) {
        this.pitName = param;
    }

    public java.util.Calendar getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(java.util.Calendar param) {
        this.timeStamp = param;
    }

    public static class Factory {
        public static SyncReplicationGroupSuccessResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SyncReplicationGroupSuccessResult.class);
        }
    }
}
