/*
 * Builds the property paths of a CustomizationAdapterMapping under a key, and nests an IPSETTINGS
 * path set under the adapter path.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class ADAPTER_MAPPING
{
    public static final String NS_TYPE_ = "vim25:CustomizationAdapterMapping";

    public static final String TYPE_ = "CustomizationAdapterMapping";

    public final String DYNAMIC_TYPE;

    public final String MAC_ADDRESS;

    public final String ADAPTER;

    /**
     * Shares its prefix with ADAPTER, so for key "m", ADAPTER_.IP_.DYNAMIC_TYPE is
     * "m.adapter.ip.dynamicType".
     */
    public final IPSETTINGS ADAPTER_;

    public ADAPTER_MAPPING(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.MAC_ADDRESS = key + ".macAddress";
        this.ADAPTER = key + ".adapter";
        this.ADAPTER_ = new IPSETTINGS(key + ".adapter");
    }
}
