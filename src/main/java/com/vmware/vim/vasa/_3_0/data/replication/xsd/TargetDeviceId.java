package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class TargetDeviceId extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId deviceId;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId domainId;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicaId param) {
        this.deviceId = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId getDomainId() {
        return domainId;
    }

    public void setDomainId(com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId param) {
        this.domainId = param;
    }

    public static class Factory {
        public static TargetDeviceId parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TargetDeviceId.class);
        }
    }
}
