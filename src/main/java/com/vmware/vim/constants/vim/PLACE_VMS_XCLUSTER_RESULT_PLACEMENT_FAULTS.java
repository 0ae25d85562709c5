/*
 * Paths for one failed placement entry: the resource pool and VM name as single strings, and a
 * faults array with its two length variants.
 */
package com.vmware.vim.constants.vim;

public final class PLACE_VMS_XCLUSTER_RESULT_PLACEMENT_FAULTS
{
	public PLACE_VMS_XCLUSTER_RESULT_PLACEMENT_FAULTS(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.RESOURCE_POOL = prefix + ".resourcePool";
		this.VM_NAME = prefix + ".vmName";
		// No helper is built for the faults elements, so only the array path and its two lengths
		// are available.
		this.FAULTS = prefix + ".faults";
		this.FAULTS_LENGTH_ = prefix + ".faults._length";
		this.FAULTS_LENGTH_PC = prefix + ".faults.length";
	}
	public final String DYNAMIC_TYPE;
	public final String RESOURCE_POOL;
	public final String VM_NAME;
	public final String FAULTS;
	public final String FAULTS_LENGTH_;
	public final String FAULTS_LENGTH_PC;
	public static final String NS_TYPE_ = "vim25:PlaceVmsXClusterResultPlacementFaults";
	public static final String TYPE_ = "PlaceVmsXClusterResultPlacementFaults";
}
