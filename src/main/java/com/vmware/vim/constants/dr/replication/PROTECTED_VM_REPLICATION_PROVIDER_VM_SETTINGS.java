/*
 * Holds only the ".dynamicType" path under a given prefix. PROTECTED_VM_PROTECTION_SETTINGS builds
 * one of these on its ".providerSettings" path.
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTED_VM_REPLICATION_PROVIDER_VM_SETTINGS
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectedVmReplicationProviderVmSettings";
    public static final String TYPE_ = "DrReplicationProtectedVmReplicationProviderVmSettings";

    public final String DYNAMIC_TYPE;

    public PROTECTED_VM_REPLICATION_PROVIDER_VM_SETTINGS(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
    }
}
