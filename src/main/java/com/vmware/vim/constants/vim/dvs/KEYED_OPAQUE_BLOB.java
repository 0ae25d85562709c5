package com.vmware.vim.constants.vim.dvs;

/**
 *  This data object type contains an opaque data blob indexed by a key.
 */
public final class KEYED_OPAQUE_BLOB {

    public static final String TYPE_ = "DistributedVirtualSwitchKeyedOpaqueBlob";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  Unique key of the opaque blob.
     */
    public final String KEY;

    public final String OPAQUE_DATA;

    /**
     * HOST_MEMBER_CONFIG_SPEC passes "x.vendorSpecificConfig" as parent, so KEY there becomes
     * "x.vendorSpecificConfig.key".
     */
    public KEYED_OPAQUE_BLOB(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        KEY = parent + ".key";
        OPAQUE_DATA = parent + ".opaqueData";
    }
}
