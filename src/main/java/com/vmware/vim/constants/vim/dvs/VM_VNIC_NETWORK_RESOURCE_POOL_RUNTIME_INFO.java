/*
 * Builds property-path strings for the runtime info of a resource pool from a prefix the caller
 * passes in. The allocated-resource list gets a plain path and two length paths, one ending in
 * "._length" and one in ".length". It also gets a nested
 * VM_VNIC_NETWORK_RESOURCE_POOL_VNIC_ALLOCATED_RESOURCE built on the list path.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_INFO
{
	public static final String NS_TYPE_ = "vim25" + ":" + "DvsVmVnicNetworkResourcePoolRuntimeInfo";
	public static final String TYPE_ = "DvsVmVnicNetworkResourcePoolRuntimeInfo";

	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String NAME;
	public final String CAPACITY;
	public final String USAGE;
	public final String AVAILABLE;
	public final String STATUS;
	public final String ALLOCATED_RESOURCE;
	public final String ALLOCATED_RESOURCE_LENGTH_;
	public final String ALLOCATED_RESOURCE_LENGTH_PC;
	public final VM_VNIC_NETWORK_RESOURCE_POOL_VNIC_ALLOCATED_RESOURCE ALLOCATED_RESOURCE_;


	public VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_INFO(String path)
	{
		this.DYNAMIC_TYPE = path + ".dynamicType";
		this.KEY = path + ".key";
		this.NAME = path + ".name";
		this.CAPACITY = path + ".capacity";
		this.USAGE = path + ".usage";
		this.AVAILABLE = path + ".available";
		this.STATUS = path + ".status";
		this.ALLOCATED_RESOURCE = path + ".allocatedResource";
		this.ALLOCATED_RESOURCE_LENGTH_ = path + ".allocatedResource._length";
		this.ALLOCATED_RESOURCE_LENGTH_PC = path + ".allocatedResource.length";
		// The nested builder receives the list path with no element index. Its paths therefore
		// contain no index either: ALLOCATED_RESOURCE_.VM ends in ".allocatedResource.vm".
		this.ALLOCATED_RESOURCE_ = new VM_VNIC_NETWORK_RESOURCE_POOL_VNIC_ALLOCATED_RESOURCE(path + ".allocatedResource");
	};


};
