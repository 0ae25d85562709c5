package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Container interface for network label enums
 */
public interface NetworkLabelEnums {

    /**
     * This enumeration defines the type of a network
     */
    public static enum NetworkType {
        @ApiEnum("A standard network of the hosts.")
        NETWORK,
        @ApiEnum("A port group of a distributed virtual switch.")
        DISTRIBUTED_VIRTUAL_PORT_GROUP,
        @ApiEnum("An opaque network, managed outside the virtual center.")
        OPAQUE_NETWORK
    }

    /**
     * This enumeration defines the possible reasons that may preclude this network from being
     * used in desktop pool/farm.
     */
    public static enum NetworkLabelIncompatibleReason {
        @ApiEnum("The network is not configured on all the hosts of the cluster.")
        NOT_CONFIGURED_ON_ALL_HOSTS,
        @ApiEnum("The network is the uplink port group of a distributed virtual switch.")
        DVS_UPLINK_PORT,
        @ApiEnum("The network is a network of the cloud's own management.")
        VMC_NETWORK
    }
}
