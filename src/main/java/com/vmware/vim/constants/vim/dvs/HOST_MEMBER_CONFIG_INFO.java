/*
 * Builds property paths for a host member's configuration record by appending dotted field names
 * to a base prefix. HOST_MEMBER creates one on base + ".config", so with member base "m" the host
 * path is "m.config.host". Nested records and two of the three lists get child constant objects on
 * the same path, and each list gets two length paths.
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_MEMBER_CONFIG_INFO {
    public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchHostMemberConfigInfo";
    public static final String TYPE_ = "DistributedVirtualSwitchHostMemberConfigInfo";

    public final String DYNAMIC_TYPE;
    public final String HOST;
    public final String MAX_PROXY_SWITCH_PORTS;
    public final String VENDOR_SPECIFIC_CONFIG;
    public final String VENDOR_SPECIFIC_CONFIG_LENGTH_;
    public final String VENDOR_SPECIFIC_CONFIG_LENGTH_PC;
    /**
     * KEYED_OPAQUE_BLOB is referenced unqualified and so resolves within this package.
     */
    public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_CONFIG_;
    public final String BACKING;
    public final com.vmware.vim.constants.vim.dvs.HOST_MEMBER_BACKING BACKING_;
    public final String NSX_SWITCH;
    public final String ENS_ENABLED;
    public final String ENS_INTERRUPT_ENABLED;
    public final String TRANSPORT_ZONES;
    public final String TRANSPORT_ZONES_LENGTH_;
    public final String TRANSPORT_ZONES_LENGTH_PC;
    public final com.vmware.vim.constants.vim.dvs.HOST_MEMBER_TRANSPORT_ZONE_INFO TRANSPORT_ZONES_;
    /**
     * The only list here without a child object, so only the bare path and the length paths exist.
     */
    public final String NSXT_USED_UPLINK_NAMES;
    public final String NSXT_USED_UPLINK_NAMES_LENGTH_;
    public final String NSXT_USED_UPLINK_NAMES_LENGTH_PC;
    public final String NETWORK_OFFLOADING_ENABLED;

    public HOST_MEMBER_CONFIG_INFO(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        HOST = base + ".host";
        MAX_PROXY_SWITCH_PORTS = base + ".maxProxySwitchPorts";
        VENDOR_SPECIFIC_CONFIG = base + ".vendorSpecificConfig";
        VENDOR_SPECIFIC_CONFIG_LENGTH_ = base + ".vendorSpecificConfig._length";
        VENDOR_SPECIFIC_CONFIG_LENGTH_PC = base + ".vendorSpecificConfig.length";
        VENDOR_SPECIFIC_CONFIG_ = new KEYED_OPAQUE_BLOB(base + ".vendorSpecificConfig");
        BACKING = base + ".backing";
        // Adds one more level: with member base "m", this child's only path is
        // "m.config.backing.dynamicType".
        BACKING_ = new com.vmware.vim.constants.vim.dvs.HOST_MEMBER_BACKING(base + ".backing");
        NSX_SWITCH = base + ".nsxSwitch";
        ENS_ENABLED = base + ".ensEnabled";
        ENS_INTERRUPT_ENABLED = base + ".ensInterruptEnabled";
        TRANSPORT_ZONES = base + ".transportZones";
        TRANSPORT_ZONES_LENGTH_ = base + ".transportZones._length";
        TRANSPORT_ZONES_LENGTH_PC = base + ".transportZones.length";
        // Rooted at the unindexed list path, so its element paths carry no index.
        TRANSPORT_ZONES_ = new com.vmware.vim.constants.vim.dvs.HOST_MEMBER_TRANSPORT_ZONE_INFO(base + ".transportZones");
        NSXT_USED_UPLINK_NAMES = base + ".nsxtUsedUplinkNames";
        NSXT_USED_UPLINK_NAMES_LENGTH_ = base + ".nsxtUsedUplinkNames._length";
        NSXT_USED_UPLINK_NAMES_LENGTH_PC = base + ".nsxtUsedUplinkNames.length";
        NETWORK_OFFLOADING_ENABLED = base + ".networkOffloadingEnabled";
    }
}
