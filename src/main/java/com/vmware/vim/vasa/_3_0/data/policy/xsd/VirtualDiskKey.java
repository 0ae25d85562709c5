package com.vmware.vim.vasa._3_0.data.policy.xsd;

public class VirtualDiskKey extends com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId {

    protected int deviceKey;
    protected java.lang.String vmInstanceUUID;

    public int getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(int param) {
        this.deviceKey = param;
    }

    public java.lang.String getVmInstanceUUID() {
        return vmInstanceUUID;
    }

    public void setVmInstanceUUID(java.lang.String param) {
        this.vmInstanceUUID = param;
    }

    public static class Factory {
        public static VirtualDiskKey parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VirtualDiskKey.class);
        }
    }
}
