package com.vmware.vim.vasa._3_0.data.policy.xsd;

public class ReconfiguredDiskInfo extends com.vmware.vim.vasa._3_0.data.policy.xsd.ReconfiguredObjectInfo {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId diskId;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.PolicyReconfigurationOperation diskOperation;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getDiskId() {
        return diskId;
    }

    public void setDiskId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.diskId = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.PolicyReconfigurationOperation getDiskOperation() {
        return diskOperation;
    }

    public void setDiskOperation(com.vmware.vim.vasa._3_0.data.policy.xsd.PolicyReconfigurationOperation param) {
        this.diskOperation = param;
    }

    public static class Factory {
        public static ReconfiguredDiskInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ReconfiguredDiskInfo.class);
        }
    }
}
