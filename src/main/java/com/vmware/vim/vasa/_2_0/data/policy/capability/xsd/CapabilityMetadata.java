package com.vmware.vim.vasa._2_0.data.policy.capability.xsd;

public class CapabilityMetadata extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Boolean allowMultipleConstraints;
    protected com.vmware.vim.vasa._2_0.data.policy.capability.xsd.CapabilityId capabilityId;
    protected java.lang.Boolean hint;
    protected java.lang.String keyId;
    protected java.lang.Boolean mandatory;
    protected com.vmware.vim.vasa._2_0.data.policy.capability.xsd.PropertyMetadata[] propertyMetadata;
    protected com.vmware.vim.vasa._2_0.data.policy.xsd.ExtendedElementDescription summary;

    public java.lang.Boolean getAllowMultipleConstraints() {
        return allowMultipleConstraints;
    }

    public void setAllowMultipleConstraints(java.lang.Boolean param) {
        this.allowMultipleConstraints = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.capability.xsd.CapabilityId getCapabilityId() {
        return capabilityId;
    }

    public void setCapabilityId(com.vmware.vim.vasa._2_0.data.policy.capability.xsd.CapabilityId param) {
        this.capabilityId = param;
    }

    public java.lang.Boolean getHint() {
        return hint;
    }

    public void setHint(java.lang.Boolean param) {
        this.hint = param;
    }

    public java.lang.String getKeyId() {
        return keyId;
    }

    public void setKeyId(java.lang.String param) {
        this.keyId = param;
    }

    public java.lang.Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(java.lang.Boolean param) {
        this.mandatory = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.capability.xsd.PropertyMetadata[] getPropertyMetadata() {
        return propertyMetadata;
    }

    public void setPropertyMetadata(com.vmware.vim.vasa._2_0.data.policy.capability.xsd.PropertyMetadata[] param) {
        this.propertyMetadata = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.xsd.ExtendedElementDescription getSummary() {
        return summary;
    }

    public void setSummary(com.vmware.vim.vasa._2_0.data.policy.xsd.ExtendedElementDescription param) {
        this.summary = param;
    }

    public static class Factory {
        public static CapabilityMetadata parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilityMetadata.class);
        }
    }
}
