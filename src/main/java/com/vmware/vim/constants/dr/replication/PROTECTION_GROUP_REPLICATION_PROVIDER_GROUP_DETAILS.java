/*
 * Holds only the ".dynamicType" path under a caller-given prefix, for example "g.dynamicType" for
 * prefix "g". The static NS_TYPE_ is TYPE_ with "dr0:" in front.
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_DETAILS
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectionGroupReplicationProviderGroupDetails";
    public static final String TYPE_ = "DrReplicationProtectionGroupReplicationProviderGroupDetails";

    public final String DYNAMIC_TYPE;

    public PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_DETAILS(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
    }
}
