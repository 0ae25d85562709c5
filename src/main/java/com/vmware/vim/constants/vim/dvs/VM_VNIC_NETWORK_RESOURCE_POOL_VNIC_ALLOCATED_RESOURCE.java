/*
 * Builds four property-path strings for one allocated-resource entry by appending each property
 * name to the constructor's prefix. It holds no nested builders, so it is the last level below
 * VM_VNIC_NETWORK_RESOURCE_POOL_RUNTIME_INFO.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VM_VNIC_NETWORK_RESOURCE_POOL_VNIC_ALLOCATED_RESOURCE
{
	public static final String NS_TYPE_ = "vim25" + ":" + "DvsVnicAllocatedResource";
	public static final String TYPE_ = "DvsVnicAllocatedResource";

	public final String DYNAMIC_TYPE;
	public final String VM;
	public final String VNIC_KEY;
	public final String RESERVATION;


	public VM_VNIC_NETWORK_RESOURCE_POOL_VNIC_ALLOCATED_RESOURCE(String path)
	{
		this.DYNAMIC_TYPE = path + ".dynamicType";
		this.VM = path + ".vm";
		this.VNIC_KEY = path + ".vnicKey";
		this.RESERVATION = path + ".reservation";
	};


};
