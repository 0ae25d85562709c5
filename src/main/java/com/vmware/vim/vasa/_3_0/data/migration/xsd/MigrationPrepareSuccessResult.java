package com.vmware.vim.vasa._3_0.data.migration.xsd;

public class MigrationPrepareSuccessResult extends com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationGroupResult {

    protected com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId destGroupId;
    protected com.vmware.vim.vasa._3_0.data.migration.xsd.DiskReplicaMapping[] mapping;

    public com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId getDestGroupId() {
        return destGroupId;
    }

    public void setDestGroupId(com.vmware.vim.vasa._3_0.data.replication.xsd.ReplicationGroupId param) {
        this.destGroupId = param;
    }

    public com.vmware.vim.vasa._3_0.data.migration.xsd.DiskReplicaMapping[] getMapping() {
        return mapping;
    }

    public void setMapping(com.vmware.vim.vasa._3_0.data.migration.xsd.DiskReplicaMapping[] param) {
        this.mapping = param;
    }

    public static class Factory {
        public static MigrationPrepareSuccessResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MigrationPrepareSuccessResult.class);
        }
    }
}
