/*
 * Builds property-path strings under a prefix for a cluster reference and an array of VM specs,
 * with an imported holder for the paths below each spec.
 */
package com.vmware.vim.constants.dr.proxy;

import com.vmware.vim.constants.vim.cluster.DAS_VM_CONFIG_SPEC;

public final class VC_PROXY_CLUSTER_DAS_CONFIG_SPEC {
	public static final String NS_TYPE_ = "dr0:DrProxyVcProxyClusterDasConfigSpec";
	public static final String TYPE_ = "DrProxyVcProxyClusterDasConfigSpec";

	public final String DYNAMIC_TYPE;
	public final String CLUSTER;
	public final String DAS_VM_SPEC;
	public final String DAS_VM_SPEC_LENGTH_;
	public final String DAS_VM_SPEC_LENGTH_PC;
	public final DAS_VM_CONFIG_SPEC DAS_VM_SPEC_;

	public VC_PROXY_CLUSTER_DAS_CONFIG_SPEC(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		CLUSTER = pathPrefix + ".cluster";
		DAS_VM_SPEC = pathPrefix + ".dasVmSpec";
		// Both length forms are built for dasVmSpec; the prefix "s" gives "s.dasVmSpec._length"
		// and "s.dasVmSpec.length".
		DAS_VM_SPEC_LENGTH_ = pathPrefix + ".dasVmSpec._length";
		DAS_VM_SPEC_LENGTH_PC = pathPrefix + ".dasVmSpec.length";
		// Rooted at the bare array path, with no index in it.
		DAS_VM_SPEC_ = new DAS_VM_CONFIG_SPEC(pathPrefix + ".dasVmSpec");
	}

}
