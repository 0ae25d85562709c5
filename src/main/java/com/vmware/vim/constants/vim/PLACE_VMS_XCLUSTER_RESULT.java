/*
 * Path constants for a cross-cluster placement result with two arrays, placementInfos and faults.
 * Each array gets a plain path, two length paths and a nested helper built on that path.
 */
package com.vmware.vim.constants.vim;

public final class PLACE_VMS_XCLUSTER_RESULT
{
	public PLACE_VMS_XCLUSTER_RESULT(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.PLACEMENT_INFOS = prefix + ".placementInfos";
		this.PLACEMENT_INFOS_LENGTH_ = prefix + ".placementInfos._length";
		this.PLACEMENT_INFOS_LENGTH_PC = prefix + ".placementInfos.length";
		// For prefix "x", PLACEMENT_INFOS_.VM_NAME is "x.placementInfos.vmName".
		this.PLACEMENT_INFOS_ = new PLACE_VMS_XCLUSTER_RESULT_PLACEMENT_INFO(prefix + ".placementInfos");
		this.FAULTS = prefix + ".faults";
		this.FAULTS_LENGTH_ = prefix + ".faults._length";
		this.FAULTS_LENGTH_PC = prefix + ".faults.length";
		// The faults helper nests one more array, so with prefix "x", FAULTS_.FAULTS_LENGTH_ is
		// "x.faults.faults._length".
		this.FAULTS_ = new PLACE_VMS_XCLUSTER_RESULT_PLACEMENT_FAULTS(prefix + ".faults");
	}
	public final String DYNAMIC_TYPE;
	public final String PLACEMENT_INFOS;
	public final String PLACEMENT_INFOS_LENGTH_;
	public final String PLACEMENT_INFOS_LENGTH_PC;
	public final PLACE_VMS_XCLUSTER_RESULT_PLACEMENT_INFO PLACEMENT_INFOS_;
	public final String FAULTS;
	public final String FAULTS_LENGTH_;
	public final String FAULTS_LENGTH_PC;
	public final PLACE_VMS_XCLUSTER_RESULT_PLACEMENT_FAULTS FAULTS_;
	public static final String NS_TYPE_ = "vim25:PlaceVmsXClusterResult";
	public static final String TYPE_ = "PlaceVmsXClusterResult";
}
