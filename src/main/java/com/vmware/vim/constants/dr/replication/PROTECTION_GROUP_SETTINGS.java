/*
 * Builds dotted paths for protection group settings from a prefix. PROTECTION_GROUP builds one on
 * "basicSettings", so its NAME is "basicSettings.name" and its CHANGE_VERSION is
 * "basicSettings.changeVersion".
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTION_GROUP_SETTINGS
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectionGroupSettings";
    public static final String TYPE_ = "DrReplicationProtectionGroupSettings";

    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String DESCRIPTION;
    public final String CHANGE_VERSION;

    public PROTECTION_GROUP_SETTINGS(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
        this.NAME = path + ".name";
        this.DESCRIPTION = path + ".description";
        this.CHANGE_VERSION = path + ".changeVersion";
    }
}
