package com.vmware.vim.vasa._3_0.data.migration.xsd;

public class DiskReplicaMapping extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId recoveredDeviceId;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId srcDeviceId;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getRecoveredDeviceId() {
        return recoveredDeviceId;
    }

    public void setRecoveredDeviceId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.recoveredDeviceId = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getSrcDeviceId() {
        return srcDeviceId;
    }

    public void setSrcDeviceId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.srcDeviceId = param;
    }

    public static class Factory {
        public static DiskReplicaMapping parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, DiskReplicaMapping.class);
        }
    }
}
