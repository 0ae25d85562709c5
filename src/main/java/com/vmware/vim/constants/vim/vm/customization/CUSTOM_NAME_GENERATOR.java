/*
 * Builds the dynamicType and argument paths under a key for the type whose plain and
 * "vim25:"-prefixed names are CustomizationCustomName.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class CUSTOM_NAME_GENERATOR
{
    public static final String NS_TYPE_ = "vim25:CustomizationCustomName";

    public static final String TYPE_ = "CustomizationCustomName";

    public final String DYNAMIC_TYPE;

    public final String ARGUMENT;

    public CUSTOM_NAME_GENERATOR(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.ARGUMENT = key + ".argument";
    }
}
