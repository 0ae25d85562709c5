/*
 * Holds the two type names of CustomizationIpV6Generator and builds its single path, the key
 * followed by ".dynamicType".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class IP_V6GENERATOR
{
    public static final String NS_TYPE_ = "vim25:CustomizationIpV6Generator";

    public static final String TYPE_ = "CustomizationIpV6Generator";

    public final String DYNAMIC_TYPE;

    public IP_V6GENERATOR(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
    }
}
