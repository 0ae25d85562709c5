/*
 * Maps a caller-given prefix to the dotted paths of a placeholder VM location change spec, one
 * path per property. For prefix "spec", RESOURCE_POOL is "spec.resourcePool".
 */
package com.vmware.vim.constants.dr.replication;

public final class PROTECTED_VM_PLACEHOLDER_VM_LOCATION_CHANGE_SPEC
{
    public static final String NS_TYPE_ = "dr0:DrReplicationProtectedVmPlaceholderVmLocationChangeSpec";
    public static final String TYPE_ = "DrReplicationProtectedVmPlaceholderVmLocationChangeSpec";

    public final String DYNAMIC_TYPE;
    public final String RESOURCE_POOL;
    public final String FOLDER;

    public PROTECTED_VM_PLACEHOLDER_VM_LOCATION_CHANGE_SPEC(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
        this.RESOURCE_POOL = path + ".resourcePool";
        this.FOLDER = path + ".folder";
    }
}
