/*
 * Keeps only the ".dynamicType" path under a prefix passed to the constructor. A null prefix gives
 * "null.dynamicType", since string concatenation does no check.
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_SETTINGS
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectionGroupReplicationProviderGroupSettings";
    public static final String TYPE_ = "DrReplicationProtectionGroupReplicationProviderGroupSettings";

    public final String DYNAMIC_TYPE;

    public PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_SETTINGS(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
    }
}
