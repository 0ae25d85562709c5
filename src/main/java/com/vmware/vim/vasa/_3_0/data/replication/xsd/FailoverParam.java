package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class FailoverParam extends com.vmware.vim.vasa.AdbBean {

    protected boolean checkOnly;
    protected boolean isPlanned;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.FailoverPolicyAssociation[] policyAssociations;
    protected com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile[] policyContent;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupFailoverData[] replicationGroupsToFailover;

    public boolean getCheckOnly() {
        return checkOnly;
    }

    public void setCheckOnly(boolean param) {
        this.checkOnly = param;
    }

    public boolean getIsPlanned() {
        return isPlanned;
    }

    public void setIsPlanned(boolean param) {
        this.isPlanned = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.FailoverPolicyAssociation[] getPolicyAssociations() {
        return policyAssociations;
    }

    public void setPolicyAssociations(com.vmware.vim.vasa._3_0.data.replication.xsd.FailoverPolicyAssociation[] param) {
        this.policyAssociations = param;
    }

    public com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile[] getPolicyContent() {
        return policyContent;
    }

    public void setPolicyContent(com.vmware.vim.vasa._3_0.data.policy.profile.xsd.StorageProfile[] param) {
        this.policyContent = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupFailoverData[] getReplicationGroupsToFailover() {
        return replicationGroupsToFailover;
    }

    public void setReplicationGroupsToFailover(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupFailoverData[] param) {
        this.replicationGroupsToFailover = param;
    }

    public static class Factory {
        public static FailoverParam parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, FailoverParam.class);
        }
    }
}
