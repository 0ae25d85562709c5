/*
 * Builds property-path strings for a resource pool configuration spec. It has the same key, name,
 * description, version and allocation paths as VM_VNIC_NETWORK_RESOURCE_POOL, plus a path for the
 * operation.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VM_VNIC_NETWORK_RESOURCE_POOL_CONFIG_SPEC
{
	public static final String NS_TYPE_ = "vim25" + ":" + "DvsVmVnicResourcePoolConfigSpec";
	public static final String TYPE_ = "DvsVmVnicResourcePoolConfigSpec";

	public final String DYNAMIC_TYPE;
	public final String OPERATION;
	public final String KEY;
	public final String CONFIG_VERSION;
	public final String ALLOCATION_INFO;
	public final VM_VNIC_NETWORK_RESOURCE_POOL_RESOURCE_ALLOCATION ALLOCATION_INFO_;
	public final String NAME;
	public final String DESCRIPTION;


	public VM_VNIC_NETWORK_RESOURCE_POOL_CONFIG_SPEC(String path)
	{
		this.DYNAMIC_TYPE = path + ".dynamicType";
		this.OPERATION = path + ".operation";
		this.KEY = path + ".key";
		this.CONFIG_VERSION = path + ".configVersion";
		this.ALLOCATION_INFO = path + ".allocationInfo";
		// Uses the same allocation builder type as VM_VNIC_NETWORK_RESOURCE_POOL, so both classes
		// produce identical sub-property suffixes under ".allocationInfo".
		this.ALLOCATION_INFO_ = new VM_VNIC_NETWORK_RESOURCE_POOL_RESOURCE_ALLOCATION(path + ".allocationInfo");
		this.NAME = path + ".name";
		this.DESCRIPTION = path + ".description";
	};


};
