/*
 * Holds the two type names of CustomizationName and builds its single path, the key followed by
 * ".dynamicType".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class NAME_GENERATOR
{
    public static final String NS_TYPE_ = "vim25:CustomizationName";

    public static final String TYPE_ = "CustomizationName";

    public final String DYNAMIC_TYPE;

    public NAME_GENERATOR(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
    }
}
