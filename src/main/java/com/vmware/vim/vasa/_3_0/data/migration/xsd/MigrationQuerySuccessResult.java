package com.vmware.vim.vasa._3_0.data.migration.xsd;

public class MigrationQuerySuccessResult extends com.vmware.vim.vasa._3_0.data.migration.xsd.MigrationGroupResult {

    protected java.lang.Boolean callSwitchoverFromTarget;
    protected com.vmware.vim.vasa._3_0.data.migration.xsd.DiskReplicaMapping[] mapping;

    public java.lang.Boolean getCallSwitchoverFromTarget() {
        return callSwitchoverFromTarget;
    }

    public void setCallSwitchoverFromTarget(java.lang.Boolean param) {
        this.callSwitchoverFromTarget = param;
    }

    public com.vmware.vim.vasa._3_0.data.migration.xsd.DiskReplicaMapping[] getMapping() {
        return mapping;
    }

    public void setMapping(com.vmware.vim.vasa._3_0.data.migration.xsd.DiskReplicaMapping[] param) {
        this.mapping = param;
    }

    public static class Factory {
        public static MigrationQuerySuccessResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MigrationQuerySuccessResult.class);
        }
    }
}
