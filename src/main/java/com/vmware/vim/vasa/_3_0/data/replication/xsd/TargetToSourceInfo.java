package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class TargetToSourceInfo extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String replicationAgreementDescription;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId sourceGroupId;

    public java.lang.String getReplicationAgreementDescription() {
        return replicationAgreementDescription;
    }

    public void setReplicationAgreementDescription(java.lang.String param) {
        this.replicationAgreementDescription = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId getSourceGroupId() {
        return sourceGroupId;
    }

    public void setSourceGroupId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId param) {
        this.sourceGroupId = param;
    }

    public static class Factory {
        public static TargetToSourceInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TargetToSourceInfo.class);
        }
    }
}
