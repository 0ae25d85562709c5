package com.vmware.vim.vasa._3_0.fault.xsd;

public class ResourceInUse extends com.vmware.vim.vasa._3_0.xsd.Exception {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId[] deviceIds;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId[] getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId[] param) {
        this.deviceIds = param;
    }

    public static class Factory {
        public static ResourceInUse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ResourceInUse.class);
        }
    }
}
