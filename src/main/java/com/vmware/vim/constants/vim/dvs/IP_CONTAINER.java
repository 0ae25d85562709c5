package com.vmware.vim.constants.vim.dvs;

/**
 *  Represents a predefined set of L3 addresses.
 */
public final class IP_CONTAINER {

    public static final String TYPE_ = "IpContainer";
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
     * NEGATE and CONTAINER_ID use the same property names as MAC_CONTAINER; with parent "c",
     * NEGATE is "c.negate" in both classes.
     */
    public IP_CONTAINER(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        NEGATE = parent + ".negate";
        CONTAINER_ID = parent + ".containerId";
    }
}
