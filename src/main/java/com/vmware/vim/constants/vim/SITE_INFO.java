package com.vmware.vim.constants.vim;

/**
 * Only the dynamicType path is defined.
 */
public final class SITE_INFO {

    /**
     * The namespace qualified name of the {@code SiteInfo} class.
     */
    public static final String NS_TYPE_          = "vim25:SiteInfo";

    /**
     * The qualified name of the {@code SiteInfo} class.
     */
    public static final String TYPE_             = "SiteInfo";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code SiteInfo} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * Path "site" gives "site.dynamicType".
     */
    public SITE_INFO(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
    }
}
