package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class FailoverPolicyAssociation extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId id;
    protected java.lang.String policyId;

    public com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId getId() {
        return id;
    }

    public void setId(com.vmware.vim.vasa._3_0.data.policy.xsd.DeviceId param) {
        this.id = param;
    }

    public java.lang.String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(java.lang.String param) {
        this.policyId = param;
    }

    public static class Factory {
        public static FailoverPolicyAssociation parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, FailoverPolicyAssociation.class);
        }
    }
}
