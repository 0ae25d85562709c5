package com.vmware.vim.constants.vim.vm;

/**
 * Path constants for VirtualMachineLegacyNetworkSwitchInfo, which has only dynamicType and name.
 */
public final class LEGACY_NETWORK_SWITCH_INFO {

    public static final String NS_TYPE_ = "vim25:VirtualMachineLegacyNetworkSwitchInfo";

    public static final String TYPE_ =
        "VirtualMachineLegacyNetworkSwitchInfo";

    /**
     * dynamicType
     *     <p>contains tag 'xsi:type="[value]"' in xml</p>
     */
    public final String DYNAMIC_TYPE;

    /**
     * name:
     *     <p> Name of the legacy network switch.</p>
     * type: String
     */
    public final String NAME;

    /**
     * Instantiates your LEGACY_NETWORK_SWITCH_INFO
     * 
     * @param		stringPath		path of VirtualMachineLegacyNetworkSwitchInfo in XML structure.
     */  
    public LEGACY_NETWORK_SWITCH_INFO(String stringPath) {
        // With prefix "sw" the paths are "sw.dynamicType" and "sw.name".
        this.DYNAMIC_TYPE = stringPath + ".dynamicType";
        this.NAME = stringPath + ".name";
    }
}
