/*
 * Holds the HostBlockAdapterTargetTransport type names and one per-instance path, the root
 * followed by ".dynamicType".
 */
package com.vmware.vim.constants.vim.host;

public final class BLOCK_ADAPTER_TARGET_TRANSPORT {
	public static final String NS_TYPE_ = "vim25:HostBlockAdapterTargetTransport";
	public static final String TYPE_ = "HostBlockAdapterTargetTransport";

	public final String DYNAMIC_TYPE;


	public BLOCK_ADAPTER_TARGET_TRANSPORT(final String root) {
		DYNAMIC_TYPE = root + ".dynamicType";

	}

}
