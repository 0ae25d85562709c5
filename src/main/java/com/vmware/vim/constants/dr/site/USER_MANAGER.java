/*
 * Gives the DrSiteUserManager type name with and without the dr0: prefix.
 */
package com.vmware.vim.constants.dr.site;

public final class USER_MANAGER {
    public static final String NS_TYPE_ = "dr0:DrSiteUserManager";
    public static final String TYPE_ = "DrSiteUserManager";

}
