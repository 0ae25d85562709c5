package com.vmware.vim.vasa._3_0.data.policy.xsd;

public class VirtualDiskId extends com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId {

    protected java.lang.String diskId;

    public java.lang.String getDiskId() {
        return diskId;
    }

    public void setDiskId(java.lang.String param) {
        this.diskId = param;
    }

    public static class Factory {
        public static VirtualDiskId parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VirtualDiskId.class);
        }
    }
}
