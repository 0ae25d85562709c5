package com.vmware.vim.vasa._3_0.data.xsd;

public class StorageCapability extends com.vmware.vim.vasa._3_0.data.xsd.BaseStorageEntity {

    protected java.lang.String capabilityDetail;
    protected java.lang.String capabilityName;

    public java.lang.String getCapabilityDetail() {
        return capabilityDetail;
    }

    public void setCapabilityDetail(java.lang.String param) {
        this.capabilityDetail = param;
    }

    public java.lang.String getCapabilityName() {
        return capabilityName;
    }

    public void setCapabilityName(java.lang.String param) {
        this.capabilityName = param;
    }

    public static class Factory {
        public static StorageCapability parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageCapability.class);
        }
    }
}
