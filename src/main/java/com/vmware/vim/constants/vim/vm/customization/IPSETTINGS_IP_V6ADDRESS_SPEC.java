/*
 * Builds the property paths of a CustomizationIPSettingsIpV6AddressSpec under a key. The ip and
 * gateway lists each get a base path and two length paths. An IP_V6GENERATOR is nested under the
 * ip path.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class IPSETTINGS_IP_V6ADDRESS_SPEC
{
    public static final String NS_TYPE_ = "vim25:CustomizationIPSettingsIpV6AddressSpec";

    public static final String TYPE_ = "CustomizationIPSettingsIpV6AddressSpec";

    public final String DYNAMIC_TYPE;

    public final String IP;

    public final String IP_LENGTH_;

    public final String IP_LENGTH_PC;

    /**
     * Shares ".ip" with IP and its length paths, so key "v" gives IP_.DYNAMIC_TYPE
     * "v.ip.dynamicType" next to "v.ip._length".
     */
    public final IP_V6GENERATOR IP_;

    public final String GATEWAY;

    public final String GATEWAY_LENGTH_;

    public final String GATEWAY_LENGTH_PC;

    public IPSETTINGS_IP_V6ADDRESS_SPEC(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.IP = key + ".ip";
        this.IP_LENGTH_ = key + ".ip._length";
        this.IP_LENGTH_PC = key + ".ip.length";
        this.IP_ = new IP_V6GENERATOR(key + ".ip");
        this.GATEWAY = key + ".gateway";
        this.GATEWAY_LENGTH_ = key + ".gateway._length";
        this.GATEWAY_LENGTH_PC = key + ".gateway.length";
    }
}
