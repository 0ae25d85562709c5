package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Container interface for host or cluster enums
 */
public interface HostOrClusterEnums {

    /**
     * This enumeration defines the type of a node of the host or cluster tree
     */
    public static enum HostOrClusterType {
        @ApiEnum("The datacenter the hosts and clusters belong to.")
        DATACENTER,
        @ApiEnum("A folder of hosts and clusters.")
        FOLDER,
        @ApiEnum("A cluster suitable for use in desktop pool/farm.")
        CLUSTER,
        @ApiEnum("A standalone host suitable for use in desktop pool/farm.")
        HOST,
        @ApiEnum("Other type that cannot be used in desktop pool/farm.")
        OTHER
    }
}
