package com.vmware.vim.vasa._3_0.data.policy.xsd;

public class PolicyReconfigurationOperation extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String operation;
    protected com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile profile;

    public java.lang.String getOperation() {
        return operation;
    }

    public void setOperation(java.lang.String param) {
        this.operation = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile getProfile() {
        return profile;
    }

    public void setProfile(com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile param) {
        this.profile = param;
    }

    public static class Factory {
        public static PolicyReconfigurationOperation parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PolicyReconfigurationOperation.class);
        }
    }
}
