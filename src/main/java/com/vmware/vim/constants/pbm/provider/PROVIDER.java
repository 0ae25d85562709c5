/*
 * Holds only the PbmProvider type name, with and without its pbm: prefix.
 */
package com.vmware.vim.constants.pbm.provider;

public final class PROVIDER {
    public static final String NS_TYPE_ = "pbm:PbmProvider";
    public static final String TYPE_ = "PbmProvider";
}
