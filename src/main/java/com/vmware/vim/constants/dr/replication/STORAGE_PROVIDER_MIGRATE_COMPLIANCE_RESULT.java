/*
 * Gives the dynamicType, key and fault property paths of a
 * DrReplicationStorageProviderMigrateComplianceResult value; each is the caller's prefix plus a
 * dot and the field name, for example "r.fault" for basePath "r".
 */
package com.vmware.vim.constants.dr.replication;

public final class STORAGE_PROVIDER_MIGRATE_COMPLIANCE_RESULT {
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String FAULT;
    public static final String NS_TYPE_ = "dr0:DrReplicationStorageProviderMigrateComplianceResult";
    public static final String TYPE_ = "DrReplicationStorageProviderMigrateComplianceResult";
    public STORAGE_PROVIDER_MIGRATE_COMPLIANCE_RESULT(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.KEY = basePath + ".key";
        this.FAULT = basePath + ".fault";
    }
}   // class
