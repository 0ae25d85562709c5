package com.vmware.vim.constants.vim.host;

/**
 * The PhysicalNicHintInfo data object type contains information
 * about the physical nic network hint.
*/
public final class PHYSICAL_NIC_NETWORK_HINT {

    public static final String NS_TYPE_ = "vim25:PhysicalNicHintInfo";

    public static final String TYPE_ = "PhysicalNicHintInfo";

    public final String DYNAMIC_TYPE;

    /**
    * Device name, such as "nic0".
    */
    public final String DEVICE;

    /**
    * The subnet seen on the NIC, with tagged vlan information.
    */
    public final String SUBNET;

    public final String SUBNET_LENGTH_;

    public final String SUBNET_LENGTH_PC;

    public final PHYSICAL_NIC_NETWORK_HINT_IP_NETWORK SUBNET_;

    /**
    * the network seen on the NIC with tagged vlan information.
    */
    public final String NETWORK;

    public final String NETWORK_LENGTH_;

    public final String NETWORK_LENGTH_PC;

    public final PHYSICAL_NIC_NETWORK_HINT_NAMED_NETWORK NETWORK_;

    /**
    * Connected switch port info, if any.
    */
    public final String CONNECTED_SWITCH_PORT;

    public final PHYSICAL_NIC_CDP_INFO CONNECTED_SWITCH_PORT_;

    /**
    * Link layer discovery protocol info, if any.
    */
    public final String LLDP_INFO;

    public final PHYSICAL_NIC_LLDP_INFO LLDP_INFO_;

    /**
     * Nested helpers all extend one prefix. For example, new PHYSICAL_NIC_NETWORK_HINT("h") gives
     * DEVICE = "h.device", CONNECTED_SWITCH_PORT_.DEV_ID = "h.connectedSwitchPort.devId" and
     * LLDP_INFO_.CHASSIS_ID = "h.lldpInfo.chassisId".
     */
    public PHYSICAL_NIC_NETWORK_HINT(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.DEVICE = path + '.' + "device";

        this.SUBNET = path + '.' + "subnet";

        this.SUBNET_LENGTH_ = path + '.' + "subnet._length";

        this.SUBNET_LENGTH_PC = path + '.' + "subnet.length";

        // SUBNET_ and NETWORK_ use different element types, an IP hint and a named hint, though
        // both arrays carry length paths.
        this.SUBNET_ = new PHYSICAL_NIC_NETWORK_HINT_IP_NETWORK(path + '.' + "subnet");

        this.NETWORK = path + '.' + "network";

        this.NETWORK_LENGTH_ = path + '.' + "network._length";

        this.NETWORK_LENGTH_PC = path + '.' + "network.length";

        this.NETWORK_ = new PHYSICAL_NIC_NETWORK_HINT_NAMED_NETWORK(path + '.' + "network");

        this.CONNECTED_SWITCH_PORT = path + '.' + "connectedSwitchPort";
        // Building this also builds a CDP info object, which builds its own capability helper in
        // turn.
        this.CONNECTED_SWITCH_PORT_ = new PHYSICAL_NIC_CDP_INFO(path + '.' + "connectedSwitchPort");

        this.LLDP_INFO = path + '.' + "lldpInfo";
        this.LLDP_INFO_ = new PHYSICAL_NIC_LLDP_INFO(path + '.' + "lldpInfo");

    }
}
