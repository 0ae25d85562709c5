package com.vmware.vim.constants.vim.dvs;

/**
 *  The version information of the host product.
 */
public final class HOST_PRODUCT_SPEC {

    public static final String TYPE_ = "DistributedVirtualSwitchHostProductSpec";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  the product line ID of the host
     */
    public final String PRODUCT_LINE_ID;

    /**
     *  the version of the host
     */
    public final String VERSION;

    /**
     * Two paths only; with parent "p", VERSION is "p.version". The version is held as a path, not
     * as a value.
     */
    public HOST_PRODUCT_SPEC(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        PRODUCT_LINE_ID = parent + ".productLineId";
        VERSION = parent + ".version";
    }
}
