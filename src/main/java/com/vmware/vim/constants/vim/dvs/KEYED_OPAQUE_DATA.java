package com.vmware.vim.constants.vim.dvs;

/**
 *  Pairs a key with its value so that the user knows which defined opaque data 
 *  has taken which value.
 */
public final class KEYED_OPAQUE_DATA {

    public static final String TYPE_ = "DVSKeyedOpaqueData";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  Whether the opaque data is inherited.
     */
    public final String INHERITED;

    /**
     *  Key of the opaque data.
     */
    public final String KEY;

    /**
     *  Opaque data.
     */
    public final String OPAQUE_DATA;

    /**
     * The config info, config spec and list classes each pass their own ".keyedOpaqueData" path as
     * parent; with "i.keyedOpaqueData", KEY is "i.keyedOpaqueData.key".
     */
    public KEYED_OPAQUE_DATA(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        INHERITED = parent + ".inherited";
        KEY = parent + ".key";
        OPAQUE_DATA = parent + ".opaqueData";
    }
}
