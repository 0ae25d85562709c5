package com.vmware.vim.constants.vim.dvs;

/**
 *  Representation of a group of offloading features that the DVS switch should enable.
 */
public final class NETWORK_OFFLOAD_SPEC {

    public static final String TYPE_ = "DistributedVirtualSwitchNetworkOffloadSpec";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  ID of offload group
     */
    public final String ID;

    /**
     *  Name of offload group.
     */
    public final String NAME;

    /**
     *  List of offloading features to be turned on.
     */
    public final String TYPES;

    public final String TYPES_LENGTH_;

    public final String TYPES_LENGTH_PC;

    public NETWORK_OFFLOAD_SPEC(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        ID = parent + ".id";
        NAME = parent + ".name";
        // TYPES has length paths but no nested element object; with parent "o", they are
        // "o.types._length" and "o.types.length".
        TYPES = parent + ".types";
        TYPES_LENGTH_ = parent + ".types._length";
        TYPES_LENGTH_PC = parent + ".types.length";
    }
}
