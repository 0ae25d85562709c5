/*
 * Builds the dynamicType and name paths of a CustomizationFixedName under a key, so key "n" gives
 * NAME "n.name".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class FIXED_NAME
{
    public static final String NS_TYPE_ = "vim25:CustomizationFixedName";

    public static final String TYPE_ = "CustomizationFixedName";

    public final String DYNAMIC_TYPE;

    public final String NAME;

    public FIXED_NAME(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.NAME = key + ".name";
    }
}
