package com.vmware.vim.vasa._3_0.data.replication.xsd;

public class PromoteParam extends com.vmware.vim.vasa.AdbBean {

    protected boolean isPlanned;
    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId[] replicationGroupsToPromote;

    public boolean getIsPlanned() {
        return isPlanned;
    }

    public void setIsPlanned(boolean param) {
        this.isPlanned = param;
    }

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId[] getReplicationGroupsToPromote() {
        return replicationGroupsToPromote;
    }

    public void setReplicationGroupsToPromote(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId[] param) {
        this.replicationGroupsToPromote = param;
    }

    public static class Factory {
        public static PromoteParam parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PromoteParam.class);
        }
    }
}
