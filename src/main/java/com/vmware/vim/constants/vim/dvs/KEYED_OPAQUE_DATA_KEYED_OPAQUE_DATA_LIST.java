/*
 * Builds property paths for a list of keyed opaque data: the list path, two length paths, and an
 * element path set whose fields all share the ".keyedOpaqueData" prefix.
 */
package com.vmware.vim.constants.vim.dvs;

/**
 *  List of keyed opaque data.
 */
public final class KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST {

    public static final String TYPE_ = "DVSKeyedOpaqueDataList";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  List of keyed opaque data.
     */
    public final String KEYED_OPAQUE_DATA;

    public final String KEYED_OPAQUE_DATA_LENGTH_;

    public final String KEYED_OPAQUE_DATA_LENGTH_PC;

    public final KEYED_OPAQUE_DATA KEYED_OPAQUE_DATA_;

    public KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        KEYED_OPAQUE_DATA = parent + ".keyedOpaqueData";
        KEYED_OPAQUE_DATA_LENGTH_ = parent + ".keyedOpaqueData._length";
        KEYED_OPAQUE_DATA_LENGTH_PC = parent + ".keyedOpaqueData.length";
        // The element helper gets the list path itself, not an indexed one, so parent "l" gives
        // its KEY as "l.keyedOpaqueData.key".
        KEYED_OPAQUE_DATA_ = new KEYED_OPAQUE_DATA(parent + ".keyedOpaqueData");
    }
}
