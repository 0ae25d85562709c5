package com.vmware.vim.vasa._1_5.data.policy.capability.provider.xsd;

public class CapabilityMetadataPerCategory extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String subCategory;
    protected com.vmware.vim.vasa._1_5.data.policy.capability.xsd.CapabilityMetadata[] capabilityMetadata;

    public java.lang.String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(java.lang.String param) {
        this.subCategory = param;
    }

    public com.vmware.vim.vasa._1_5.data.policy.capability.xsd.CapabilityMetadata[] getCapabilityMetadata() {
        return capabilityMetadata;
    }

    public void setCapabilityMetadata(com.vmware.vim.vasa._1_5.data.policy.capability.xsd.CapabilityMetadata[] param) {
        this.capabilityMetadata = param;
    }

    public static class Factory {
        public static CapabilityMetadataPerCategory parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilityMetadataPerCategory.class);
        }
    }
}
