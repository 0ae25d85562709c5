/*
 * Holds the two type names of CustomizationLinuxOptions and builds its single path, the key
 * followed by ".dynamicType".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class LINUX_OPTIONS
{
    public static final String NS_TYPE_ = "vim25:CustomizationLinuxOptions";

    public static final String TYPE_ = "CustomizationLinuxOptions";

    public final String DYNAMIC_TYPE;

    public LINUX_OPTIONS(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
    }
}
