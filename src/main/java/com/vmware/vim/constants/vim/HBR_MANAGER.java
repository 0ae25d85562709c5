/*
 * Holds only the HbrManager type name and its vim25-qualified form. It has no instance paths.
 */
package com.vmware.vim.constants.vim;

public final class HBR_MANAGER
{
    public static final String TYPE_ = "HbrManager";

    public static final String NS_TYPE_ = "vim25:HbrManager";


}
