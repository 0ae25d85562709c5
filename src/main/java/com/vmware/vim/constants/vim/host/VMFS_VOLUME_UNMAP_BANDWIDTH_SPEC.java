/*
 * Builds property paths for a VmfsUnmapBandwidthSpec. VMFS_VOLUME and VMFS_VOLUME_SPECIFICATION
 * construct it with their own unmapBandwidthSpec path as the base.
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_VOLUME_UNMAP_BANDWIDTH_SPEC { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:VmfsUnmapBandwidthSpec";
	
	public static final String TYPE_ = "VmfsUnmapBandwidthSpec";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	// The policy can be fixed or dynamic.
	public final String POLICY;
	/**
	 * FIXED_VALUE, DYNAMIC_MIN and DYNAMIC_MAX sit beside POLICY as sibling paths under the same
	 * base.
	 */
	public final String FIXED_VALUE;
	public final String DYNAMIC_MIN;
    public final String DYNAMIC_MAX;
    
	public VMFS_VOLUME_UNMAP_BANDWIDTH_SPEC(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		POLICY = base + ".policy";
		FIXED_VALUE = base + ".fixedValue";
		DYNAMIC_MIN = base + ".dynamicMin";
		DYNAMIC_MAX = base + ".dynamicMax";
	}
}
