package com.vmware.vim.vasa._3_0.data.migration.xsd;

public class DiskStoragePolicyContainerMapping extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId destContainerId;
    protected java.lang.String destPolicyId;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId srcDeviceId;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId getDestContainerId() {
        return destContainerId;
    }

    public void setDestContainerId(com.vmware.vim.vasa._3_0.data.policy.xsd.ContainerId param) {
        this.destContainerId = param;
    }

    public java.lang.String getDestPolicyId() {
        return destPolicyId;
    }

    public void setDestPolicyId(java.lang.String param) {
        this.destPolicyId = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getSrcDeviceId() {
        return srcDeviceId;
    }

    public void setSrcDeviceId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.srcDeviceId = param;
    }

    public static class Factory {
        public static DiskStoragePolicyContainerMapping parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, DiskStoragePolicyContainerMapping.class);
        }
    }
}
