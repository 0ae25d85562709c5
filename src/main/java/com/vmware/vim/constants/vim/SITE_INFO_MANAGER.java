package com.vmware.vim.constants.vim;

/**
 * Holds only type names, with no property paths and no instance members.
 */
public final class SITE_INFO_MANAGER {

    /**
     * The namespace qualified name of the {@code SiteInfoManager} class.
     */
    public static final String                    NS_TYPE_ = "vim25:SiteInfoManager";

    /**
     * The qualified name of the {@code SiteInfoManager} class.
     */
    public static final String                    TYPE_ = "SiteInfoManager";

}
