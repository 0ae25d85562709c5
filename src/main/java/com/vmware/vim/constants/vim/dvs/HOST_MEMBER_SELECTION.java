package com.vmware.vim.constants.vim.dvs;

/**
 *  Data structure designed to remove a host from dvs member if and only if 
 *  the entity being removed belongs to the dvs specified in dvsUuid.
 */
public final class HOST_MEMBER_SELECTION {

    public static final String TYPE_ = "HostMemberSelection";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  UUID for DVS for which removeHost operation is desired.
     */
    public final String DVS_UUID;

    /**
     *  DVS host member being removed.
     */
    public final String HOST;

    /**
     * DVS_UUID and HOST are sibling paths under one parent, so a pair such as "sel.dvsUuid" and
     * "sel.host" always shares its prefix.
     */
    public HOST_MEMBER_SELECTION(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        DVS_UUID = parent + ".dvsUuid";
        HOST = parent + ".host";
    }
}
