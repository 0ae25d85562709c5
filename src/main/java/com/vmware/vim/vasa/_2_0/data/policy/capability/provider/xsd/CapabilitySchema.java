package com.vmware.vim.vasa._2_0.data.policy.capability.provider.xsd;

public class CapabilitySchema extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String schemaId;
    protected com.vmware.vim.vasa._2_0.data.policy.capability.provider.xsd.NamespaceInfo namespaceInfo;
    protected com.vmware.vim.vasa._2_0.data.policy.capability.provider.xsd.CapabilityMetadataPerCategory[] capabilityMetadataPerCategory;

    public java.lang.String getSchemaId() {
        return schemaId;
    }

    public void setSchemaId(java.lang.String param) {
        this.schemaId = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.capability.provider.xsd.NamespaceInfo getNamespaceInfo() {
        return namespaceInfo;
    }

    public void setNamespaceInfo(com.vmware.vim.vasa._2_0.data.policy.capability.provider.xsd.NamespaceInfo param) {
        this.namespaceInfo = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.capability.provider.xsd.CapabilityMetadataPerCategory[] getCapabilityMetadataPerCategory() {
        return capabilityMetadataPerCategory;
    }

    public void setCapabilityMetadataPerCategory(com.vmware.vim.vasa._2_0.data.policy.capability.provider.xsd.CapabilityMetadataPerCategory[] param) {
        this.capabilityMetadataPerCategory = param;
    }

    public static class Factory {
        public static CapabilitySchema parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilitySchema.class);
        }
    }
}
