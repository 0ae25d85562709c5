/*
 * Supplies property-path strings for a VmfsConfigOption, each built by joining the constructor's
 * base with a fixed suffix. The three unmap bandwidth option properties also get LONG_OPTION
 * helpers from the option package, built on the same path so their nested option fields resolve
 * beneath it. The unmap granularity array gets two length paths.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.option.LONG_OPTION;

public final class VMFS_VOLUME_CONFIG_OPTION { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:VmfsConfigOption";
	
	public static final String TYPE_ = "VmfsConfigOption";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	public final String BLOCK_SIZE_OPTION;
	public final String UNMAP_GRANULARITY_OPTION;
	public final String UNMAP_GRANULARITY_OPTION_LENGTH_;
	public final String UNMAP_GRANULARITY_OPTION_LENGTH_PC;
	public final String UNMAP_BANDWIDTH_FIXED_VALUE;
	public final LONG_OPTION UNMAP_BANDWIDTH_FIXED_VALUE_;
	public final String UNMAP_BANDWIDTH_DYNAMIC_MIN;
	public final LONG_OPTION UNMAP_BANDWIDTH_DYNAMIC_MIN_;
	public final String UNMAP_BANDWIDTH_DYNAMIC_MAX;
	public final LONG_OPTION UNMAP_BANDWIDTH_DYNAMIC_MAX_;
	public final String UNMAP_BANDWIDTH_INCREMENT;
	public final String UNMAP_BANDWIDTH_ULTRA_LOW;
	
	public VMFS_VOLUME_CONFIG_OPTION(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		BLOCK_SIZE_OPTION = base + ".blockSizeOption";
		UNMAP_GRANULARITY_OPTION = base + ".unmapGranularityOption";
		// With base "opt", this yields "opt.unmapGranularityOption._length", while the next line
		// yields "opt.unmapGranularityOption.length".
		UNMAP_GRANULARITY_OPTION_LENGTH_ = base + ".unmapGranularityOption._length";
		UNMAP_GRANULARITY_OPTION_LENGTH_PC = base + ".unmapGranularityOption.length";
		UNMAP_BANDWIDTH_FIXED_VALUE = base + ".unmapBandwidthFixedValue";
		// Each LONG_OPTION receives the same string as the String field assigned just before it. A
		// changed suffix keeps the two in step only when both lines are edited.
		UNMAP_BANDWIDTH_FIXED_VALUE_ = new LONG_OPTION(base + ".unmapBandwidthFixedValue");
		UNMAP_BANDWIDTH_DYNAMIC_MIN = base + ".unmapBandwidthDynamicMin";
		UNMAP_BANDWIDTH_DYNAMIC_MIN_ = new LONG_OPTION(base + ".unmapBandwidthDynamicMin");
		UNMAP_BANDWIDTH_DYNAMIC_MAX = base + ".unmapBandwidthDynamicMax";
		UNMAP_BANDWIDTH_DYNAMIC_MAX_ = new LONG_OPTION(base + ".unmapBandwidthDynamicMax");
		UNMAP_BANDWIDTH_INCREMENT = base + ".unmapBandwidthIncrement";
		UNMAP_BANDWIDTH_ULTRA_LOW = base + ".unmapBandwidthUltraLow";
	}
}
