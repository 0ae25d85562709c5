/*
 * Builds dotted property-path strings for a ClusterXdrsPlacementResult value by joining the
 * constructor's path with each property name. The nested SCHEDULED_RECOMMENDATION and DRS_FAULTS
 * objects take the extended prefix, so paths chain down the type tree.
 */
package com.vmware.vim.constants.vim.cluster;

public final class XDRS_PLACEMENT_RESULT {
	public static final String NS_TYPE_ = "vim25:ClusterXdrsPlacementResult";
	public static final String TYPE_ = "ClusterXdrsPlacementResult";
	public final String DYNAMIC_TYPE;
	public final String RECOMMENDATIONS;
	public final String RECOMMENDATIONS_LENGTH_;
	public final String RECOMMENDATIONS_LENGTH_PC;
	public final com.vmware.vim.constants.vim.cluster.SCHEDULED_RECOMMENDATION RECOMMENDATIONS_;
	public final String DRS_FAULT;
	public final com.vmware.vim.constants.vim.cluster.DRS_FAULTS DRS_FAULT_;
	public XDRS_PLACEMENT_RESULT(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		RECOMMENDATIONS = path + ".recommendations";
		// Each array gets two length paths, one ending in "._length" and one in ".length", kept as
		// separate strings.
		RECOMMENDATIONS_LENGTH_ = path + ".recommendations._length";
		RECOMMENDATIONS_LENGTH_PC = path + ".recommendations.length";
		// The nested object gets the same prefix as RECOMMENDATIONS, so for path "r" its paths
		// start with "r.recommendations.".
		RECOMMENDATIONS_ = new com.vmware.vim.constants.vim.cluster.SCHEDULED_RECOMMENDATION(path + ".recommendations");
		DRS_FAULT = path + ".drsFault";
		DRS_FAULT_ = new com.vmware.vim.constants.vim.cluster.DRS_FAULTS(path + ".drsFault");
	}
}
