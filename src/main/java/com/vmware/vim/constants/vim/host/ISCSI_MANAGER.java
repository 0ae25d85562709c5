/*
 * Holds only the bare type name and its "vim25:"-prefixed form, with no property paths.
 */
package com.vmware.vim.constants.vim.host;

//Managed object
public final class ISCSI_MANAGER {
    public static final String TYPE_ = "IscsiManager";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

}
