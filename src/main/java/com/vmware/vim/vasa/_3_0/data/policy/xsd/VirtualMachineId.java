package com.vmware.vim.vasa._3_0.data.policy.xsd;

public class VirtualMachineId extends com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId {

    public static class Factory {
        public static VirtualMachineId parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VirtualMachineId.class);
        }
    }
}
