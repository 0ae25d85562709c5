/*
 * Builds the dynamicType and ipAddress paths of a CustomizationFixedIp under a key, so key "f"
 * gives IP_ADDRESS "f.ipAddress".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class FIXED_IP
{
    public static final String NS_TYPE_ = "vim25:CustomizationFixedIp";

    public static final String TYPE_ = "CustomizationFixedIp";

    public final String DYNAMIC_TYPE;

    public final String IP_ADDRESS;

    public FIXED_IP(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.IP_ADDRESS = key + ".ipAddress";
    }
}
