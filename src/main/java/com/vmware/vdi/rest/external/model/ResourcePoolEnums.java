package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Container interface for resource pool enums
 */
public interface ResourcePoolEnums {

    /**
     * This enumeration defines the type of a node of the resource pool tree
     */
    public static enum ResourcePoolType {
        @ApiEnum("A cluster, whose root resource pool is suitable for use in desktop pool/farm.")
        CLUSTER,
        @ApiEnum("A standalone host, whose root resource pool is suitable for use in desktop pool/farm.")
        HOST,
        @ApiEnum("A resource pool suitable for use in desktop pool/farm.")
        RESOURCE_POOL,
        @ApiEnum("Other resource pool type that cannot be used in desktop pool/farm.")
        OTHER
    }
}
