/*
 * Holds the two type names of CustomizationAutoIpV6Generator and builds its single path, the key
 * followed by ".dynamicType".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class AUTO_IP_V6GENERATOR
{
    public static final String NS_TYPE_ = "vim25:CustomizationAutoIpV6Generator";

    public static final String TYPE_ = "CustomizationAutoIpV6Generator";

    public final String DYNAMIC_TYPE;

    public AUTO_IP_V6GENERATOR(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
    }
}
