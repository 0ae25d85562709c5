/*
 * Holds just the managed object's type name and its "vim25:"-prefixed form.
 */
package com.vmware.vim.constants.vim.host;

//Managed object
public final class LOAD_ESX_MANAGER {
    public static final String TYPE_ = "HostLoadEsxManager";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

}
