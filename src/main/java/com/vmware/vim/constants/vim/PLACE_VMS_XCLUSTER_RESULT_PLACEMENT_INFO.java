/*
 * Paths for one placement entry of a cross-cluster result: the VM name, and a recommendation that
 * also gets a RECOMMENDATION helper built on the same path.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.cluster.RECOMMENDATION;

public final class PLACE_VMS_XCLUSTER_RESULT_PLACEMENT_INFO
{
	public PLACE_VMS_XCLUSTER_RESULT_PLACEMENT_INFO(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.VM_NAME = prefix + ".vmName";
		this.RECOMMENDATION = prefix + ".recommendation";
		// The field and the imported helper class share the name RECOMMENDATION; in "new
		// RECOMMENDATION" and in the declared type of RECOMMENDATION_, Java resolves the name to
		// the class.
		this.RECOMMENDATION_ = new RECOMMENDATION(prefix + ".recommendation");
	}
	public final String DYNAMIC_TYPE;
	public final String VM_NAME;
	public final String RECOMMENDATION;
	public final RECOMMENDATION RECOMMENDATION_;
	public static final String NS_TYPE_ = "vim25:PlaceVmsXClusterResultPlacementInfo";
	public static final String TYPE_ = "PlaceVmsXClusterResultPlacementInfo";
}
