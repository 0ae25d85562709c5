/*
 * Builds the dynamicType, ipAddress and subnetMask paths of a CustomizationFixedIpV6 under a key,
 * so key "v" gives SUBNET_MASK "v.subnetMask".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class FIXED_IP_V6
{
    public static final String NS_TYPE_ = "vim25:CustomizationFixedIpV6";

    public static final String TYPE_ = "CustomizationFixedIpV6";

    public final String DYNAMIC_TYPE;

    public final String IP_ADDRESS;

    public final String SUBNET_MASK;

    public FIXED_IP_V6(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.IP_ADDRESS = key + ".ipAddress";
        this.SUBNET_MASK = key + ".subnetMask";
    }
}
