package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class ReplicationGroupId extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.DeviceGroupId deviceGroupId;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId faultDomainId;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.DeviceGroupId getDeviceGroupId() {
        return deviceGroupId;
    }

    public void setDeviceGroupId(com.vmware.vim.vasa._3_0.data.replication.xsd.DeviceGroupId param) {
        this.deviceGroupId = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId getFaultDomainId() {
        return faultDomainId;
    }

    public void setFaultDomainId(com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId param) {
        this.faultDomainId = param;
    }

    public static class Factory {
        public static ReplicationGroupId parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ReplicationGroupId.class);
        }
    }
}
