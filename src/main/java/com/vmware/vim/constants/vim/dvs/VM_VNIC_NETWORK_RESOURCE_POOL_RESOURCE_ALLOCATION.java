/*
 * Builds the two property-path strings of an allocation object by appending each name to the
 * constructor's prefix. With prefix "p", RESERVATION_QUOTA is "p.reservationQuota".
 */
package com.vmware.vim.constants.vim.dvs;

public final class VM_VNIC_NETWORK_RESOURCE_POOL_RESOURCE_ALLOCATION
{
	public static final String NS_TYPE_ = "vim25" + ":" + "DvsVmVnicResourceAllocation";
	public static final String TYPE_ = "DvsVmVnicResourceAllocation";

	public final String DYNAMIC_TYPE;
	public final String RESERVATION_QUOTA;


	public VM_VNIC_NETWORK_RESOURCE_POOL_RESOURCE_ALLOCATION(String path)
	{
		this.DYNAMIC_TYPE = path + ".dynamicType";
		this.RESERVATION_QUOTA = path + ".reservationQuota";
	};


};
