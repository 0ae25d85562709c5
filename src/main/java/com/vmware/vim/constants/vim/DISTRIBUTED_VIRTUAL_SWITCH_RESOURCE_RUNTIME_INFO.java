/*
 * Builds the full dotted property paths for one resource runtime-info record from a caller-given
 * prefix, so callers can use names such as prefix + ".usage" from fields instead of typing the
 * strings. The constructor joins the prefix to each member name once, and the fields stay fixed
 * after that. The two list members also get a nested path object built from the same list path.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.dvs.VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_INFO;
import com.vmware.vim.constants.vim.dvs.VM_VNIC_NETWORK_RESOURCE_POOL_VNIC_ALLOCATED_RESOURCE;

public final class DISTRIBUTED_VIRTUAL_SWITCH_RESOURCE_RUNTIME_INFO
{
    /**
     * NS_TYPE_ is TYPE_ with "vim25:" in front; both are static and do not depend on the prefix.
     */
    public final static String NS_TYPE_ = "vim25:DvsResourceRuntimeInfo";
    public final static String TYPE_ = "DvsResourceRuntimeInfo";

    public final String DYNAMIC_TYPE;
    public final String CAPACITY;
    public final String USAGE;
    public final String AVAILABLE;
    public final String ALLOCATED_RESOURCE;
    /**
     * Each list member has two length paths that differ only in the last segment, "._length"
     * versus ".length".
     */
    public final String ALLOCATED_RESOURCE_LENGTH_;
    public final String ALLOCATED_RESOURCE_LENGTH_PC;
    public final VM_VNIC_NETWORK_RESOURCE_POOL_VNIC_ALLOCATED_RESOURCE ALLOCATED_RESOURCE_;
    public final String VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME;
    public final String VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_LENGTH_;
    public final String VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_LENGTH_PC;
    public final VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_INFO VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_;

    /**
     * Java string concatenation turns a null prefix into the text "null", so a null argument
     * yields paths like "null.capacity" rather than an exception.
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_RESOURCE_RUNTIME_INFO(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        CAPACITY = prefix + ".capacity";
        USAGE = prefix + ".usage";
        AVAILABLE = prefix + ".available";
        ALLOCATED_RESOURCE = prefix + ".allocatedResource";
        ALLOCATED_RESOURCE_LENGTH_ = prefix + ".allocatedResource._length";
        ALLOCATED_RESOURCE_LENGTH_PC = prefix + ".allocatedResource.length";
        ALLOCATED_RESOURCE_ = new VM_VNIC_NETWORK_RESOURCE_POOL_VNIC_ALLOCATED_RESOURCE(prefix + ".allocatedResource");
        VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME = prefix + ".vmVnicNetworkResourcePoolRuntime";
        VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_LENGTH_ = prefix + ".vmVnicNetworkResourcePoolRuntime._length";
        VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_LENGTH_PC = prefix + ".vmVnicNetworkResourcePoolRuntime.length";
        VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_ = new VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_INFO(prefix + ".vmVnicNetworkResourcePoolRuntime");
    }
}
