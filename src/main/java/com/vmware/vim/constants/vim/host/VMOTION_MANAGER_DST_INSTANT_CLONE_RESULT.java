/*
 * Builds property paths for a HostVMotionManagerDstInstantCloneResult, which covers a destination
 * VM id plus a series of timing, cache and checkpoint-stream values. Each field is the
 * constructor's base followed by one suffix, with no nested helpers. With base "res", END_TIME is
 * "res.endTime" and DEV_CPT_STREAM_SIZE is "res.devCptStreamSize".
 */
package com.vmware.vim.constants.vim.host;

public final class VMOTION_MANAGER_DST_INSTANT_CLONE_RESULT { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:HostVMotionManagerDstInstantCloneResult";
	
	public static final String TYPE_ = "HostVMotionManagerDstInstantCloneResult";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	public final String DST_VM_ID;
	public final String START_TIME;
	public final String CPT_LOAD_TIME;
	public final String CPT_LOAD_DONE_TIME;
	public final String REPLICATE_MEM_DONE_TIME;
	public final String END_TIME;
	public final String CPT_XFER_TIME;
	public final String CPT_CACHE_USED;
	public final String DEV_CPT_STREAM_SIZE;
	public final String DEV_CPT_STREAM_TIME;

	public VMOTION_MANAGER_DST_INSTANT_CLONE_RESULT(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		DST_VM_ID = base + ".dstVmId";
		START_TIME = base + ".startTime";
		CPT_LOAD_TIME = base + ".cptLoadTime";
		CPT_LOAD_DONE_TIME = base + ".cptLoadDoneTime";
		REPLICATE_MEM_DONE_TIME = base + ".replicateMemDoneTime";
		END_TIME = base + ".endTime";
		CPT_XFER_TIME = base + ".cptXferTime";
		CPT_CACHE_USED = base + ".cptCacheUsed";
		DEV_CPT_STREAM_SIZE = base + ".devCptStreamSize";
		DEV_CPT_STREAM_TIME = base + ".devCptStreamTime";
	}
}
