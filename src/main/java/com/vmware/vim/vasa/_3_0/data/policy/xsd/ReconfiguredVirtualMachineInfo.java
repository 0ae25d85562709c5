package com.vmware.vim.vasa._3_0.data.policy.xsd;

public class ReconfiguredVirtualMachineInfo extends com.vmware.vim.vasa._3_0.data.policy.xsd.ReconfiguredObjectInfo {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.ReconfiguredDiskInfo[] disk;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.VirtualMachineId vmInstanceUuid;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.PolicyReconfigurationOperation vmOperation;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.ReconfiguredDiskInfo[] getDisk() {
        return disk;
    }

    public void setDisk(com.vmware.vim.vasa._3_0.data.policy.xsd.ReconfiguredDiskInfo[] param) {
        this.disk = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.VirtualMachineId getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(com.vmware.vim.vasa._3_0.data.policy.xsd.VirtualMachineId param) {
        this.vmInstanceUuid = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.PolicyReconfigurationOperation getVmOperation() {
        return vmOperation;
    }

    public void setVmOperation(com.vmware.vim.vasa._3_0.data.policy.xsd.PolicyReconfigurationOperation param) {
        this.vmOperation = param;
    }

    public static class Factory {
        public static ReconfiguredVirtualMachineInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ReconfiguredVirtualMachineInfo.class);
        }
    }
}
