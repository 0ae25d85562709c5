package com.vmware.vim.vasa._3_0.data.policy.placement.xsd;

public class MatchingSubject extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId deviceId;
    protected java.lang.String matchingSubjectType;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId replicaId;
    protected java.lang.Long sizeInMB;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.deviceId = param;
    }

    public java.lang.String getMatchingSubjectType() {
        return matchingSubjectType;
    }

    public void setMatchingSubjectType(java.lang.String param) {
        this.matchingSubjectType = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId getReplicaId() {
        return replicaId;
    }

    public void setReplicaId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId param) {
        this.replicaId = param;
    }

    public java.lang.Long getSizeInMB() {
        return sizeInMB;
    }

    public void setSizeInMB(java.lang.Long param) {
        this.sizeInMB = param;
    }

    public static class Factory {
        public static MatchingSubject parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MatchingSubject.class);
        }
    }
}
