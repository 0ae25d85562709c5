package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class FailoverSuccessResult extends com.vmware.vim.vasa._3_0.data.replication.xsd.GroupOperationResult {

    protected java.lang.String newState;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId pitId;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId pitIdBeforeFailover;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.RecoveredDevice[] recoveredDeviceInfo;
    protected java.util.Calendar timeStamp;

    public java.lang.String getNewState() {
        return newState;
    }

    public void setNewState(java.lang.String param) {
        this.newState = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId getPitId() {
        return pitId;
    }

    public void setPitId(com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId param) {
        this.pitId = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId getPitIdBeforeFailover() {
        return pitIdBeforeFailover;
    }

    public void setPitIdBeforeFailover(com.vmware.vim.vasa._3_0.data.replication.xsd.PointInTimeReplicaId param) {
        this.pitIdBeforeFailover = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.RecoveredDevice[] getRecoveredDeviceInfo() {
        return recoveredDeviceInfo;
    }

    public void setRecoveredDeviceInfo(com.vmware.vim.vasa._3_0.data.replication.xsd.RecoveredDevice[] param) {
        this.recoveredDeviceInfo = param;
    }

    public java.util.Calendar getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(java.util.Calendar param) {
        this.timeStamp = param;
    }

    public static class Factory {
        public static FailoverSuccessResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, FailoverSuccessResult.class);
        }
    }
}
