/*
 * Holds the single dynamicType path of a HostHbaCreateSpec value, which is allPrefix followed by
 * ".dynamicType". NS_TYPE_ is TYPE_ with "vim25:" in front.
 */
package com.vmware.vim.constants.vim.host;

public final class HBA_CREATE_SPEC {
    /**
     * HostHbaCreateSpec data structure
     * 
     */
    public static final String NS_TYPE_ = "vim25:HostHbaCreateSpec";
    public static final String TYPE_ = "HostHbaCreateSpec";

    /** data object's type. */
    public final String DYNAMIC_TYPE;

    public HBA_CREATE_SPEC(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";
    }
}
