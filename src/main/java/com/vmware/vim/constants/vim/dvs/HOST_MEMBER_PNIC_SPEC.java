package com.vmware.vim.constants.vim.dvs;

/**
 *  Backing specification for a PNIC of a host member.
 */
public final class HOST_MEMBER_PNIC_SPEC {

    /**
     * NS_TYPE_ is built from TYPE_, so changing TYPE_ changes both.
     */
    public static final String TYPE_ = "DistributedVirtualSwitchHostMemberPnicSpec";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  Name of DVS related physical NIC.
     */
    public final String PNIC_DEVICE;

    /**
     *  Uplink port associated with the pNIC.
     */
    public final String UPLINK_PORT_KEY;

    /**
     *  Uplink portgroup containing potential uplinks for selection.
     */
    public final String UPLINK_PORTGROUP_KEY;

    /**
     *  Cookie tracking physical NIC instance.
     */
    public final String CONNECTION_COOKIE;

    /**
     * Every field is a plain path string and nothing is nested. With parent "b.pnicSpec",
     * UPLINK_PORTGROUP_KEY is "b.pnicSpec.uplinkPortgroupKey".
     */
    public HOST_MEMBER_PNIC_SPEC(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        PNIC_DEVICE = parent + ".pnicDevice";
        UPLINK_PORT_KEY = parent + ".uplinkPortKey";
        UPLINK_PORTGROUP_KEY = parent + ".uplinkPortgroupKey";
        CONNECTION_COOKIE = parent + ".connectionCookie";
    }
}
