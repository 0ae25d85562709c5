package com.vmware.vim.constants.vim.dvs;

/**
 *  The configuration specification of a keyed opaque data defines the
 *  operation for this keyed opaque data on a particular entity.
 */
public final class KEYED_OPAQUE_DATA_CONFIG_SPEC {

    public static final String TYPE_ = "DVSOpaqueDataConfigSpec";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  The operation for this keyed opaque data.
     */
    public final String OPERATION;

    public final String KEYED_OPAQUE_DATA;

    public final KEYED_OPAQUE_DATA KEYED_OPAQUE_DATA_;

    public KEYED_OPAQUE_DATA_CONFIG_SPEC(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        OPERATION = parent + ".operation";
        // No length paths are defined for keyedOpaqueData here, unlike in the config info and list
        // classes.
        KEYED_OPAQUE_DATA = parent + ".keyedOpaqueData";
        KEYED_OPAQUE_DATA_ = new KEYED_OPAQUE_DATA(parent + ".keyedOpaqueData");
    }
}
