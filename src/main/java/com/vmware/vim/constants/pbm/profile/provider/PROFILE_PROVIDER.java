/*
 * Holds only the PbmProfileProvider type name, with and without its pbm: namespace prefix.
 */
package com.vmware.vim.constants.pbm.profile.provider;

public final class PROFILE_PROVIDER {
    public static final String NS_TYPE_ = "pbm:PbmProfileProvider";
    public static final String TYPE_ = "PbmProfileProvider";
}
