/*
 * Builds every property path of a HostProxySwitch value found under a caller-given prefix. The
 * constructor fills each final field once by appending a property name to allPrefix, so each
 * instance holds no other state and stays tied to one prefix. Scalar properties get one string,
 * and arrays get the array path plus ._length and .length forms. Nested or element types may also
 * get a path object built on the same sub-path, which callers chain through, as in SPEC_.BACKING_.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.KEY_VALUE;
import com.vmware.vim.constants.vim.dvs.HOST_MEMBER_TRANSPORT_ZONE_INFO;

public final class HOST_PROXY_SWITCH {
    public static final String NS_TYPE_ = "vim25:HostProxySwitch";
    public static final String TYPE_ = "HostProxySwitch";

    /** data object's type. */
    public final String DYNAMIC_TYPE;

    public final String DVS_UUID;

    public final String DVS_NAME;

    public final String KEY;

    /** Designated number of ports on corresponding proxy switch. */
    public final String NUM_PORTS;

    /** Configured number of ports of a proxy switch in ESX. */
    public final String CONFIG_NUM_PORTS;

    public final String NUM_PORTS_AVAILABLE;

    public final String UPLINK_PORT;
    /**
     * With prefix "s" this is "s.uplinkPort._length", while UPLINK_PORT_LENGTH_PC below is
     * "s.uplinkPort.length".
     */
    public final String UPLINK_PORT_LENGTH_;
    public final String UPLINK_PORT_LENGTH_PC;
    /**
     * Element path object for uplinkPort, built on the array path itself with no element index in
     * it.
     */
    public final KEY_VALUE UPLINK_PORT_;

    public final String MTU;

    /** Designated physical nics on this proxy switch. */
    public final String PNIC;
    /**
     * Unlike uplinkPort, pnic keeps no element path object, so only these three strings describe
     * it.
     */
    public final String PNIC_LENGTH_;
    public final String PNIC_LENGTH_PC;

    /** Proxy switch specification. */
    public final String SPEC;
    /**
     * Built from "<prefix>.spec", so SPEC_.BACKING reads "<prefix>.spec.backing", following the
     * HOST_PROXY_SWITCH_SPECIFICATION constructor.
     */
    public final HOST_PROXY_SWITCH_SPECIFICATION SPEC_;

    public final String HOST_LAG;
    public final String HOST_LAG_LENGTH_;
    public final String HOST_LAG_LENGTH_PC;
    /**
     * Built on "<prefix>.hostLag", so HOST_LAG_.LAG_NAME reads "<prefix>.hostLag.lagName".
     */
    public final HOST_PROXY_SWITCH_HOST_LAG_CONFIG HOST_LAG_;

    /** True if proxy switch supports network resource reservation. */
    public final String NETWORK_RESERVATION_SUPPORTED;

    /** NSX-T is enabled or not. */
    public final String NSXT_ENABLED;

    /** ENS is enabled or not. */
    public final String ENS_ENABLED;

    /** ENS interrupt is enabled or not. */
    public final String ENS_INTERRUPT_ENABLED;

    public final String TRANSPORT_ZONES;
    public final String TRANSPORT_ZONES_LENGTH_;
    public final String TRANSPORT_ZONES_LENGTH_PC;
    /**
     * Path object from the dvs package, built on "<prefix>.transportZones" like the other array
     * element objects.
     */
    public final HOST_MEMBER_TRANSPORT_ZONE_INFO TRANSPORT_ZONES_;

    /** uplink ports used by nsx. */
    public final String NSX_USED_UPLINK_PORT;
    /**
     * Like pnic, nsxUsedUplinkPort has only the array path and its two length paths, with no
     * element path object.
     */
    public final String NSX_USED_UPLINK_PORT_LENGTH_;
    public final String NSX_USED_UPLINK_PORT_LENGTH_PC;

    /** NSX-T status. */
    public final String NSXT_STATUS;

    /** Detailed information of NSX-T status. */
    public final String NSXT_STATUS_DETAIL;

    public final String ENS_INFO;
    /**
     * Path object for the nested ensInfo value, so with prefix "s", ENS_INFO_.NUM_LCORE_OPS gives
     * "s.ensInfo.numLcoreOps".
     */
    public final HOST_PROXY_SWITCH_ENS_INFO ENS_INFO_;

    /** Specifies if network offloading services are enabled on this switch. */
    public final String NETWORK_OFFLOADING_ENABLED;

    /**
     * The prefix is used as given, with no check, so under Java string concatenation a null prefix
     * yields paths such as "null.dvsUuid". The order of the assignments does not matter, since
     * none of them reads another field.
     */
    public HOST_PROXY_SWITCH(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        DVS_UUID = allPrefix + ".dvsUuid";

        DVS_NAME = allPrefix + ".dvsName";

        KEY = allPrefix + ".key";

        NUM_PORTS = allPrefix + ".numPorts";

        CONFIG_NUM_PORTS = allPrefix + ".configNumPorts";

        NUM_PORTS_AVAILABLE = allPrefix + ".numPortsAvailable";

        UPLINK_PORT = allPrefix + ".uplinkPort";
        UPLINK_PORT_LENGTH_ = allPrefix + ".uplinkPort._length";
        UPLINK_PORT_LENGTH_PC = allPrefix + ".uplinkPort.length";
        UPLINK_PORT_ = new KEY_VALUE(allPrefix + ".uplinkPort");

        MTU = allPrefix + ".mtu";

        PNIC = allPrefix + ".pnic";
        PNIC_LENGTH_ = allPrefix + ".pnic._length";
        PNIC_LENGTH_PC = allPrefix + ".pnic.length";

        SPEC = allPrefix + ".spec";
        SPEC_ = new HOST_PROXY_SWITCH_SPECIFICATION(allPrefix + ".spec");

        HOST_LAG = allPrefix + ".hostLag";
        HOST_LAG_LENGTH_ = allPrefix + ".hostLag._length";
        HOST_LAG_LENGTH_PC = allPrefix + ".hostLag.length";
        HOST_LAG_ = new HOST_PROXY_SWITCH_HOST_LAG_CONFIG(allPrefix + ".hostLag");

        NETWORK_RESERVATION_SUPPORTED = allPrefix + ".networkReservationSupported";

        NSXT_ENABLED = allPrefix + ".nsxtEnabled";

        ENS_ENABLED = allPrefix + ".ensEnabled";

        ENS_INTERRUPT_ENABLED = allPrefix + ".ensInterruptEnabled";

        TRANSPORT_ZONES = allPrefix + ".transportZones";
        TRANSPORT_ZONES_LENGTH_ = allPrefix + ".transportZones._length";
        TRANSPORT_ZONES_LENGTH_PC = allPrefix + ".transportZones.length";
        TRANSPORT_ZONES_ = new HOST_MEMBER_TRANSPORT_ZONE_INFO(allPrefix + ".transportZones");

        NSX_USED_UPLINK_PORT = allPrefix + ".nsxUsedUplinkPort";
        NSX_USED_UPLINK_PORT_LENGTH_ = allPrefix + ".nsxUsedUplinkPort._length";
        NSX_USED_UPLINK_PORT_LENGTH_PC = allPrefix + ".nsxUsedUplinkPort.length";

        NSXT_STATUS = allPrefix + ".nsxtStatus";

        NSXT_STATUS_DETAIL = allPrefix + ".nsxtStatusDetail";

        ENS_INFO = allPrefix + ".ensInfo";
        ENS_INFO_ = new HOST_PROXY_SWITCH_ENS_INFO(allPrefix + ".ensInfo");

        NETWORK_OFFLOADING_ENABLED = allPrefix + ".networkOffloadingEnabled";
    }
}
