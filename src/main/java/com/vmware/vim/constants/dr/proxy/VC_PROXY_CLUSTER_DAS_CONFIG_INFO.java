/*
 * Builds property-path strings under a prefix and hangs the imported cluster path holders at the
 * matching sub-paths. Callers then reach deeper paths through DAS_CONFIG_ and DAS_VM_CONFIG_, each
 * rooted at the string its plain sibling field holds.
 */
package com.vmware.vim.constants.dr.proxy;

import com.vmware.vim.constants.vim.cluster.DAS_CONFIG_INFO;
import com.vmware.vim.constants.vim.cluster.DAS_VM_CONFIG_INFO;

public final class VC_PROXY_CLUSTER_DAS_CONFIG_INFO {
	public static final String NS_TYPE_ = "dr0:DrProxyVcProxyClusterDasConfigInfo";
	public static final String TYPE_ = "DrProxyVcProxyClusterDasConfigInfo";

	public final String DYNAMIC_TYPE;
	public final String DAS_CONFIG;
	public final DAS_CONFIG_INFO DAS_CONFIG_;
	public final String DAS_VM_CONFIG;
	public final String DAS_VM_CONFIG_LENGTH_;
	public final String DAS_VM_CONFIG_LENGTH_PC;
	public final DAS_VM_CONFIG_INFO DAS_VM_CONFIG_;

	public VC_PROXY_CLUSTER_DAS_CONFIG_INFO(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		DAS_CONFIG = pathPrefix + ".dasConfig";
		DAS_CONFIG_ = new DAS_CONFIG_INFO(pathPrefix + ".dasConfig");
		DAS_VM_CONFIG = pathPrefix + ".dasVmConfig";
		// The dasVmConfig array gets two length paths, one ending "._length" and one ending
		// ".length"; with the prefix "p" they are "p.dasVmConfig._length" and
		// "p.dasVmConfig.length".
		DAS_VM_CONFIG_LENGTH_ = pathPrefix + ".dasVmConfig._length";
		DAS_VM_CONFIG_LENGTH_PC = pathPrefix + ".dasVmConfig.length";
		// The element holder is given the array path itself, with no index in it.
		DAS_VM_CONFIG_ = new DAS_VM_CONFIG_INFO(pathPrefix + ".dasVmConfig");
	}

}
