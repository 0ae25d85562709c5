/*
 * Holds the two type names of CustomizationDhcpIpV6Generator and builds its single path, the key
 * followed by ".dynamicType".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class DHCP_IP_V6GENERATOR
{
    public static final String NS_TYPE_ = "vim25:CustomizationDhcpIpV6Generator";

    public static final String TYPE_ = "CustomizationDhcpIpV6Generator";

    public final String DYNAMIC_TYPE;

    public DHCP_IP_V6GENERATOR(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
    }
}
