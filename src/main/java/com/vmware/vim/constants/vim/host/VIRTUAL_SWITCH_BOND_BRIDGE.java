/*
 * Builds path strings for the nicDevice array, including its two length forms. It nests beacon and
 * link-discovery path objects under the same segments as their string siblings. Everything is
 * computed in the constructor from the one prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_SWITCH_BOND_BRIDGE {
    public static final String NS_TYPE_ = "vim25:HostVirtualSwitchBondBridge";
    public static final String TYPE_ = "HostVirtualSwitchBondBridge";
    public final String DYNAMIC_TYPE;
    public final String NIC_DEVICE;
    public final String NIC_DEVICE_LENGTH_;
    public final String NIC_DEVICE_LENGTH_PC;
    public final String BEACON;
    public final VIRTUAL_SWITCH_BEACON_CONFIG BEACON_;
    public final String LINK_DISCOVERY_PROTOCOL_CONFIG;
    public final LINK_DISCOVERY_PROTOCOL_CONFIG LINK_DISCOVERY_PROTOCOL_CONFIG_;

    public VIRTUAL_SWITCH_BOND_BRIDGE (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        NIC_DEVICE = prfx + ".nicDevice";
        NIC_DEVICE_LENGTH_ = prfx + ".nicDevice._length";
        NIC_DEVICE_LENGTH_PC = prfx + ".nicDevice.length";
        BEACON = prfx + ".beacon";
        // BEACON_ starts from BEACON's exact string, so with prefix "x" its interval path is
        // "x.beacon.interval".
        BEACON_ = new VIRTUAL_SWITCH_BEACON_CONFIG (prfx + ".beacon");
        LINK_DISCOVERY_PROTOCOL_CONFIG = prfx + ".linkDiscoveryProtocolConfig";
        LINK_DISCOVERY_PROTOCOL_CONFIG_ = new LINK_DISCOVERY_PROTOCOL_CONFIG (prfx + ".linkDiscoveryProtocolConfig");
    }
}
