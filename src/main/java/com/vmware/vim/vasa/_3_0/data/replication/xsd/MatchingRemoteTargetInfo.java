package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class MatchingRemoteTargetInfo extends com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId[] targetFaultDomainId;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId[] getTargetFaultDomainId() {
        return targetFaultDomainId;
    }

    public void setTargetFaultDomainId(com.vmware.vim.vasa._3_0.data.replication.xsd.FaultDomainId[] param) {
        this.targetFaultDomainId = param;
    }

    public static class Factory {
        public static MatchingRemoteTargetInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MatchingRemoteTargetInfo.class);
        }
    }
}
