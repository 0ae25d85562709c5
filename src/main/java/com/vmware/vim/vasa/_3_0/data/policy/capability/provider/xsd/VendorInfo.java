package com.vmware.vim.vasa._3_0.data.policy.capability.provider.xsd;

public class VendorInfo extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String vendorUuid;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription info;

    public java.lang.String getVendorUuid() {
        return vendorUuid;
    }

    public void setVendorUuid(java.lang.String param) {
        this.vendorUuid = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription getInfo() {
        return info;
    }

    public void setInfo(com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription param) {
        this.info = param;
    }

    public static class Factory {
        public static VendorInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VendorInfo.class);
        }
    }
}
