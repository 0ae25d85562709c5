package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

/**
 * The link layer discovery protocol info data object type contains
 * information about the physical network interface card connected to
 * a Link Layer Discovery Protocol (LLDP) aware network device.
*/
public final class PHYSICAL_NIC_LLDP_INFO {

    /**
     * TYPE_ is LinkLayerDiscoveryProtocolInfo, not a PhysicalNic name, so match on the constant.
     */
    public static final String NS_TYPE_ = "vim25:LinkLayerDiscoveryProtocolInfo";

    public static final String TYPE_ = "LinkLayerDiscoveryProtocolInfo";

    public final String DYNAMIC_TYPE;

    /**
    * Chassis ID.
    */
    public final String CHASSIS_ID;

    /**
    * Port ID.
    */
    public final String PORT_ID;

    /**
    * Time to live.
    */
    public final String TIME_TO_LIVE;

    /**
    * Additional parameters represented in key/value pair.
    */
    public final String PARAMETER;

    public final String PARAMETER_LENGTH_;

    public final String PARAMETER_LENGTH_PC;

    /**
     * Rooted at "<prefix>.parameter" with no element index, the same string as PARAMETER.
     */
    public final KEY_ANY_VALUE PARAMETER_;

    /**
     * PHYSICAL_NIC_NETWORK_HINT passes "h.lldpInfo", so CHASSIS_ID there becomes
     * "h.lldpInfo.chassisId".
     */
    public PHYSICAL_NIC_LLDP_INFO(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.CHASSIS_ID = path + '.' + "chassisId";

        this.PORT_ID = path + '.' + "portId";

        this.TIME_TO_LIVE = path + '.' + "timeToLive";

        this.PARAMETER = path + '.' + "parameter";

        this.PARAMETER_LENGTH_ = path + '.' + "parameter._length";

        this.PARAMETER_LENGTH_PC = path + '.' + "parameter.length";

        this.PARAMETER_ = new KEY_ANY_VALUE(path + '.' + "parameter");

    }
}
