/*
 * Builds dotted paths for a protected VM's protection settings from a prefix. It also nests a
 * provider-settings path object on the ".providerSettings" prefix.
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTED_VM_PROTECTION_SETTINGS
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectedVmProtectionSettings";
    public static final String TYPE_ = "DrReplicationProtectedVmProtectionSettings";

    public final String DYNAMIC_TYPE;
    public final String LOGS_MIRRORED;
    public final String FT_MIRRORED;
    public final String PROVIDER_SETTINGS;
    public final PROTECTED_VM_REPLICATION_PROVIDER_VM_SETTINGS PROVIDER_SETTINGS_;
    public final String CHANGE_VERSION;

    public PROTECTED_VM_PROTECTION_SETTINGS(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
        this.LOGS_MIRRORED = path + ".logsMirrored";
        this.FT_MIRRORED = path + ".ftMirrored";
        this.PROVIDER_SETTINGS = path + ".providerSettings";
        // PROVIDER_SETTINGS_ is built before CHANGE_VERSION is set, but the order does not matter
        // because each field depends only on path. With prefix "s",
        // PROVIDER_SETTINGS_.DYNAMIC_TYPE is "s.providerSettings.dynamicType".
        PROVIDER_SETTINGS_ = new PROTECTED_VM_REPLICATION_PROVIDER_VM_SETTINGS(path + ".providerSettings");
        this.CHANGE_VERSION = path + ".changeVersion";
    }
}
