/*
 * Builds "ipAddress" and "allocationId" paths under a prefix, so prefix "x" yields "x.ipAddress"
 * and "x.allocationId"; the static fields give the type names.
 */
package com.vmware.vim.constants.vim;

public final class IP_POOL_MANAGER_IP_ALLOCATION {
    public static final String NS_TYPE_ = "vim25:IpPoolManagerIpAllocation";
    public static final String TYPE_ = "IpPoolManagerIpAllocation";

    public final String DYNAMIC_TYPE;
    public final String IP_ADDRESS;
    public final String ALLOCATION_ID;

    public IP_POOL_MANAGER_IP_ALLOCATION(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        IP_ADDRESS = prefix + '.' + "ipAddress";
        ALLOCATION_ID = prefix + '.' + "allocationId";
	}
}
