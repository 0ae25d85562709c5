/*
 * Builds three property paths by appending ".dynamicType", ".cluster" and ".clusterToken" to the
 * caller's prefix.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_MANAGER_DPM_CLUSTER_ACQUISITION_TOKEN {
	public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryManagerDpmClusterAcquisitionToken";
	public static final String TYPE_ = "DrRecoveryRecoveryManagerDpmClusterAcquisitionToken";

	public final String DYNAMIC_TYPE;
	public final String CLUSTER;
	public final String CLUSTER_TOKEN;

	public RECOVERY_MANAGER_DPM_CLUSTER_ACQUISITION_TOKEN(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		CLUSTER = pathPrefix + ".cluster";
		CLUSTER_TOKEN = pathPrefix + ".clusterToken";
	}

}
