/*
 * Holds dotted property paths for a host member's transport zone info, each being the parent path
 * plus a fixed suffix.
 */
package com.vmware.vim.constants.vim.dvs;

/**
 *  Host transport zone information.
 */
public final class HOST_MEMBER_TRANSPORT_ZONE_INFO {

    /**
     * The instance field TYPE already holds the ".type" property path, so the type name constant
     * is TYPE__; NS_TYPE_ prefixes it with "vim25:".
     */
    public static final String TYPE__ = "DistributedVirtualSwitchHostMemberTransportZoneInfo";
    public static final String NS_TYPE_ = "vim25:"+TYPE__;

    public final String DYNAMIC_TYPE;

    /**
     *  UUID of transport zone.
     */
    public final String UUID;

    /**
     *  Transport zone type.
     */
    public final String TYPE;

    public HOST_MEMBER_TRANSPORT_ZONE_INFO(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        UUID = parent + ".uuid";
        TYPE = parent + ".type";
    }
}
