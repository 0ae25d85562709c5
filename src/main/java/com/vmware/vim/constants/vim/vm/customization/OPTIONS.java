/*
 * Holds the two type names of CustomizationOptions and builds its single path, the key followed by
 * ".dynamicType".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class OPTIONS
{
    public static final String NS_TYPE_ = "vim25:CustomizationOptions";

    public static final String TYPE_ = "CustomizationOptions";

    public final String DYNAMIC_TYPE;

    public OPTIONS(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
    }
}
