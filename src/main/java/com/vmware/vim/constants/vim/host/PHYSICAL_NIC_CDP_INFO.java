package com.vmware.vim.constants.vim.host;

/**
 * The CDP information data object type contains information
 * about the physical network interface card connected to a switch
 * port.
*/
public final class PHYSICAL_NIC_CDP_INFO {

    /**
     * NS_TYPE_ is TYPE_ with the vim25 namespace prefix.
     */
    public static final String NS_TYPE_ = "vim25:PhysicalNicCdpInfo";

    public static final String TYPE_ = "PhysicalNicCdpInfo";

    public final String DYNAMIC_TYPE;

    public final String CDP_VERSION;

    public final String TIMEOUT;

    public final String TTL;

    /**
    * Sample of CDP received.
    */
    public final String SAMPLES;

    /**
    * Device ID of the switch.
    */
    public final String DEV_ID;

    /**
    * Address information for switch. May not be available.
    */
    public final String ADDRESS;

    /**
    * Port ID of the switch.
    */
    public final String PORT_ID;

    /**
    * Capability of the switch.
    */
    public final String DEVICE_CAPABILITY;

    public final PHYSICAL_NIC_CDP_DEVICE_CAPABILITY DEVICE_CAPABILITY_;

    /**
    * Software version of the switch.
    */
    public final String SOFTWARE_VERSION;

    /**
    * Hardware platform of the switch.
    */
    public final String HARDWARE_PLATFORM;

    /**
    * IP prefix.
    */
    public final String IP_PREFIX;

    /**
    * IP prefix length.
    */
    public final String IP_PREFIX_LEN;

    /**
    * VLAN ID.
    */
    public final String VLAN;

    /**
    * Full duplex setting.
    */
    public final String FULL_DUPLEX;

    public final String MTU;

    public final String SYSTEM_NAME;

    public final String SYSTEM_OID;

    public final String MGMT_ADDR;

    public final String LOCATION;

    /**
     * Each field is the prefix, a dot and the property name. PHYSICAL_NIC_NETWORK_HINT passes
     * "h.connectedSwitchPort", so DEV_ID there becomes "h.connectedSwitchPort.devId".
     */
    public PHYSICAL_NIC_CDP_INFO(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.CDP_VERSION = path + '.' + "cdpVersion";

        this.TIMEOUT = path + '.' + "timeout";

        this.TTL = path + '.' + "ttl";

        this.SAMPLES = path + '.' + "samples";

        this.DEV_ID = path + '.' + "devId";

        this.ADDRESS = path + '.' + "address";

        this.PORT_ID = path + '.' + "portId";

        this.DEVICE_CAPABILITY = path + '.' + "deviceCapability";
        // The capability paths go one segment deeper than this object's own. For example, ROUTER
        // becomes "h.connectedSwitchPort.deviceCapability.router".
        this.DEVICE_CAPABILITY_ = new PHYSICAL_NIC_CDP_DEVICE_CAPABILITY(path + '.' + "deviceCapability");

        this.SOFTWARE_VERSION = path + '.' + "softwareVersion";

        this.HARDWARE_PLATFORM = path + '.' + "hardwarePlatform";

        this.IP_PREFIX = path + '.' + "ipPrefix";

        this.IP_PREFIX_LEN = path + '.' + "ipPrefixLen";

        this.VLAN = path + '.' + "vlan";

        this.FULL_DUPLEX = path + '.' + "fullDuplex";

        this.MTU = path + '.' + "mtu";

        this.SYSTEM_NAME = path + '.' + "systemName";

        // The literal keeps the uppercase OID, and the path must match the property name exactly.
        this.SYSTEM_OID = path + '.' + "systemOID";

        this.MGMT_ADDR = path + '.' + "mgmtAddr";

        this.LOCATION = path + '.' + "location";

    }
}
