package com.vmware.vim.vasa._3_0.replication.fault.xsd;

public class NoValidReplica extends com.vmware.vim.vasa._3_0.replication.fault.xsd.ReplicationFault {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId deviceId;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.deviceId = param;
    }

    public static class Factory {
        public static NoValidReplica parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, NoValidReplica.class);
        }
    }
}
