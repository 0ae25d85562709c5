/*
 * Holds the two type names of CustomizationIpGenerator and builds its single path, the key
 * followed by ".dynamicType".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class IP_GENERATOR
{
    public static final String NS_TYPE_ = "vim25:CustomizationIpGenerator";

    public static final String TYPE_ = "CustomizationIpGenerator";

    public final String DYNAMIC_TYPE;

    public IP_GENERATOR(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
    }
}
