/*
 * Builds the dynamicType and base paths under a key for the type whose plain and "vim25:"-prefixed
 * names are CustomizationPrefixName.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class PREFIX_NAME_GENERATOR
{
    public static final String NS_TYPE_ = "vim25:CustomizationPrefixName";

    public static final String TYPE_ = "CustomizationPrefixName";

    public final String DYNAMIC_TYPE;

    public final String BASE;

    public PREFIX_NAME_GENERATOR(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.BASE = key + ".base";
    }
}
