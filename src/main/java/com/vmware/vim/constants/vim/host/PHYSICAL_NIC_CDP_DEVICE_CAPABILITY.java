/*
 * Builds property path strings for a PhysicalNicCdpDeviceCapability object from the path given to
 * the constructor, so one class serves wherever that object is nested. The two type names are
 * static, while each capability flag path is an instance field.
 */
package com.vmware.vim.constants.vim.host;

/**
 * The CDP device capability data object type provides information
 * about the basic capabilities of a network device connected on the
 * switch port.
*/
public final class PHYSICAL_NIC_CDP_DEVICE_CAPABILITY {

    public static final String NS_TYPE_ = "vim25:PhysicalNicCdpDeviceCapability";

    public static final String TYPE_ = "PhysicalNicCdpDeviceCapability";

    public final String DYNAMIC_TYPE;

    public final String ROUTER;

    public final String TRANSPARENT_BRIDGE;

    public final String SOURCE_ROUTE_BRIDGE;

    public final String NETWORK_SWITCH;

    public final String HOST;

    public final String IGMP_ENABLED;

    public final String REPEATER;

    public PHYSICAL_NIC_CDP_DEVICE_CAPABILITY(final String path) {
        // Each field is the path plus a dot and a property name, so for path "a.deviceCapability"
        // ROUTER becomes "a.deviceCapability.router".
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.ROUTER = path + '.' + "router";

        this.TRANSPARENT_BRIDGE = path + '.' + "transparentBridge";

        this.SOURCE_ROUTE_BRIDGE = path + '.' + "sourceRouteBridge";

        this.NETWORK_SWITCH = path + '.' + "networkSwitch";

        this.HOST = path + '.' + "host";

        this.IGMP_ENABLED = path + '.' + "igmpEnabled";

        this.REPEATER = path + '.' + "repeater";

    }
}
