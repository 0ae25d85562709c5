package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class TargetGroupMemberInfo extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId replicaId;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId sourceId;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId targetContainerId;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId getReplicaId() {
        return replicaId;
    }

    public void setReplicaId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId param) {
        this.replicaId = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getSourceId() {
        return sourceId;
    }

    public void setSourceId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.sourceId = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId getTargetContainerId() {
        return targetContainerId;
    }

    public void setTargetContainerId(com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId param) {
        this.targetContainerId = param;
    }

    public static class Factory {
        public static TargetGroupMemberInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TargetGroupMemberInfo.class);
        }
    }
}
