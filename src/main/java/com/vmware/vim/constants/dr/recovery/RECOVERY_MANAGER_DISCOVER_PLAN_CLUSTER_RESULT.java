/*
 * Builds property paths for a recovery plan reference and a clusters array under the caller's
 * prefix.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_MANAGER_DISCOVER_PLAN_CLUSTER_RESULT {
	public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryManagerDiscoverPlanClusterResult";
	public static final String TYPE_ = "DrRecoveryRecoveryManagerDiscoverPlanClusterResult";

	public final String DYNAMIC_TYPE;
	public final String RECOVERY_PLAN;
	public final String CLUSTERS;
	public final String CLUSTERS_LENGTH_;
	public final String CLUSTERS_LENGTH_PC;

	public RECOVERY_MANAGER_DISCOVER_PLAN_CLUSTER_RESULT(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		RECOVERY_PLAN = pathPrefix + ".recoveryPlan";
		CLUSTERS = pathPrefix + ".clusters";
		// With the prefix "r", the two length paths are "r.clusters._length" and
		// "r.clusters.length".
		CLUSTERS_LENGTH_ = pathPrefix + ".clusters._length";
		CLUSTERS_LENGTH_PC = pathPrefix + ".clusters.length";
	}

}
