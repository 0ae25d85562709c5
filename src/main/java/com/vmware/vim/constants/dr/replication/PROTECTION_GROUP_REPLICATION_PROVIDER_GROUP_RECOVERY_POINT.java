/*
 * Appends ".dynamicType" to a caller-given prefix to give the one instance path. The type names
 * stay static and do not depend on that prefix.
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_RECOVERY_POINT
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectionGroupReplicationProviderGroupRecoveryPoint";
    public static final String TYPE_ = "DrReplicationProtectionGroupReplicationProviderGroupRecoveryPoint";

    public final String DYNAMIC_TYPE;

    public PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_RECOVERY_POINT(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
    }
}
