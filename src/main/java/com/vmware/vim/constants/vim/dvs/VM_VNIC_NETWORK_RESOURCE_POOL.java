/*
 * Builds property-path strings for a network resource pool object from a prefix the caller passes
 * in. The allocation property appears twice: ALLOCATION_INFO is its path string, and
 * ALLOCATION_INFO_ is a nested VM_VNIC_NETWORK_RESOURCE_POOL_RESOURCE_ALLOCATION built on that
 * same path. So ALLOCATION_INFO_.RESERVATION_QUOTA ends in ".allocationInfo.reservationQuota".
 */
package com.vmware.vim.constants.vim.dvs;

public final class VM_VNIC_NETWORK_RESOURCE_POOL
{
	public static final String NS_TYPE_ = "vim25" + ":" + "DVSVmVnicNetworkResourcePool";
	public static final String TYPE_ = "DVSVmVnicNetworkResourcePool";

	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String NAME;
	public final String DESCRIPTION;
	public final String CONFIG_VERSION;
	public final String ALLOCATION_INFO;
	public final VM_VNIC_NETWORK_RESOURCE_POOL_RESOURCE_ALLOCATION ALLOCATION_INFO_;


	public VM_VNIC_NETWORK_RESOURCE_POOL(String path)
	{
		this.DYNAMIC_TYPE = path + ".dynamicType";
		this.KEY = path + ".key";
		this.NAME = path + ".name";
		this.DESCRIPTION = path + ".description";
		this.CONFIG_VERSION = path + ".configVersion";
		this.ALLOCATION_INFO = path + ".allocationInfo";
		this.ALLOCATION_INFO_ = new VM_VNIC_NETWORK_RESOURCE_POOL_RESOURCE_ALLOCATION(path + ".allocationInfo");
	};


};
