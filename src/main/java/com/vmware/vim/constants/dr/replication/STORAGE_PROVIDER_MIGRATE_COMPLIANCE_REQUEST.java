/*
 * Gives the two property paths of a DrReplicationStorageProviderMigrateComplianceRequest value
 * under a prefix; for basePath "req", SOURCE_VM is "req.sourceVm".
 */
package com.vmware.vim.constants.dr.replication;

public final class STORAGE_PROVIDER_MIGRATE_COMPLIANCE_REQUEST {
    public final String DYNAMIC_TYPE;
    public final String SOURCE_VM;
    public static final String NS_TYPE_ = "dr0:DrReplicationStorageProviderMigrateComplianceRequest";
    public static final String TYPE_ = "DrReplicationStorageProviderMigrateComplianceRequest";
    public STORAGE_PROVIDER_MIGRATE_COMPLIANCE_REQUEST(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.SOURCE_VM = basePath + ".sourceVm";
    }
}   // class
