package com.vmware.vim.vasa._3_0.data.policy.profile.xsd;

public class QueryPolicyResult extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault error;
    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId id;
    protected com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile profile;
    protected com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] warning;

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault getError() {
        return error;
    }

    public void setError(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault param) {
        this.error = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getId() {
        return id;
    }

    public void setId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.id = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile getProfile() {
        return profile;
    }

    public void setProfile(com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile param) {
        this.profile = param;
    }

    public com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] getWarning() {
        return warning;
    }

    public void setWarning(com.vmware.vim.vasa._3_0.fault.xsd.VasaFault[] param) {
        this.warning = param;
    }

    public static class Factory {
        public static QueryPolicyResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryPolicyResult.class);
        }
    }
}
