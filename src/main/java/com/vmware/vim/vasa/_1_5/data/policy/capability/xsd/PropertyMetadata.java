package com.vmware.vim.vasa._1_5.data.policy.capability.xsd;

public class PropertyMetadata extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Object[] allowedValue;
    protected java.lang.Object defaultValue;
    protected java.lang.Boolean hint;
    protected java.lang.String id;
    protected boolean mandatory;
    protected java.lang.String requirementsTypeHint;
    protected com.vmware.vim.vasa._1_5.data.policy.xsd.ExtendedElementDescription summary;
    protected com.vmware.vim.vasa._1_5.data.policy.capability.xsd.TypeInfo type;

    public java.lang.Object[] getAllowedValue() {
        return allowedValue;
    }

    public void setAllowedValue(java.lang.Object[] param) {
        this.allowedValue = param;
    }

    public java.lang.Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(java.lang.Object param) {
        this.defaultValue = param;
    }

    public java.lang.Boolean getHint() {
        return hint;
    }

    public void setHint(java.lang.Boolean param) {
        this.hint = param;
    }

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String param) {
        this.id = param;
    }

    public boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean param) {
        this.mandatory = param;
    }

    public java.lang.String getRequirementsTypeHint() {
        return requirementsTypeHint;
    }

    public void setRequirementsTypeHint(java.lang.String param) {
        this.requirementsTypeHint = param;
    }

    public com.vmware.vim.vasa._1_5.data.policy.xsd.ExtendedElementDescription getSummary() {
        return summary;
    }

    public void setSummary(com.vmware.vim.vasa._1_5.data.policy.xsd.ExtendedElementDescription param) {
        this.summary = param;
    }

    public com.vmware.vim.vasa._1_5.data.policy.capability.xsd.TypeInfo getType() {
        return type;
    }

    public void setType(com.vmware.vim.vasa._1_5.data.policy.capability.xsd.TypeInfo param) {
        this.type = param;
    }

    public static class Factory {
        public static PropertyMetadata parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PropertyMetadata.class);
        }
    }
}
