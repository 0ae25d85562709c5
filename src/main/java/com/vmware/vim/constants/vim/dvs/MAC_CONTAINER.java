package com.vmware.vim.constants.vim.dvs;

/**
 *  Represents a predefined set of L2 addresses.
 */
public final class MAC_CONTAINER {

    public static final String TYPE_ = "MacContainer";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  Whether this criterion should match only if there is no match.
     */
    public final String NEGATE;

    /**
     *  Identifier of the container.
     */
    public final String CONTAINER_ID;

    /**
     * Same property names as IP_CONTAINER; only TYPE_, and so NS_TYPE_, tells the two apart.
     */
    public MAC_CONTAINER(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        NEGATE = parent + ".negate";
        CONTAINER_ID = parent + ".containerId";
    }
}
