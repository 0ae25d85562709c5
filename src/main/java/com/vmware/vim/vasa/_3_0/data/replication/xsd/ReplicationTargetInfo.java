package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class ReplicationTargetInfo extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String replicationAgreementDescription;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId targetGroupId;

    public java.lang.String getReplicationAgreementDescription() {
        return replicationAgreementDescription;
    }

    public void setReplicationAgreementDescription(java.lang.String param) {
        this.replicationAgreementDescription = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId getTargetGroupId() {
        return targetGroupId;
    }

    public void setTargetGroupId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId param) {
        this.targetGroupId = param;
    }

    public static class Factory {
        public static ReplicationTargetInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ReplicationTargetInfo.class);
        }
    }
}
