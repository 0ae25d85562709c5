package com.vmware.vim.vasa._3_0.data.policy.xsd;

public class VirtualMachineUUID extends com.vmware.vim.vasa._3_0.data.policy.xsd.VirtualMachineId {

    protected java.lang.String vmInstanceUUID;

    public java.lang.String getVmInstanceUUID() {
        return vmInstanceUUID;
    }

    public void setVmInstanceUUID(java.lang.String param) {
        this.vmInstanceUUID = param;
    }

    public static class Factory {
        public static VirtualMachineUUID parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VirtualMachineUUID.class);
        }
    }
}
