package com.vmware.vim.vasa._3_0.data.policy.placement.xsd;

public class ProvisioningResource extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription description;
    protected java.lang.String id;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription name;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription getDescription() {
        return description;
    }

    public void setDescription(com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription param) {
        this.description = param;
    }

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String param) {
        this.id = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription getName() {
        return name;
    }

    public void setName(com.vmware.vim.vasa._3_0.data.policy.xsd.ExtendedElementDescription param) {
        this.name = param;
    }

    public static class Factory {
        public static ProvisioningResource parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ProvisioningResource.class);
        }
    }
}
