/*
 * Appends ".dynamicType" and ".migrationSupported" to a caller-given prefix. PROTECTED_VM_PEER
 * builds one of these on its ".providerDetails" path, giving for example
 * "peer.providerDetails.migrationSupported".
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTED_VM_REPLICATION_PROVIDER_VM_DETAILS
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectedVmReplicationProviderVmDetails";
    public static final String TYPE_ = "DrReplicationProtectedVmReplicationProviderVmDetails";

    public final String DYNAMIC_TYPE;
    public final String MIGRATION_SUPPORTED;

    public PROTECTED_VM_REPLICATION_PROVIDER_VM_DETAILS(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
        this.MIGRATION_SUPPORTED = path + ".migrationSupported";
    }
}
