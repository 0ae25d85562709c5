package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a network
 * VR location - lowest level device location.
 */
public final class VXW_NETWORK_DEVICE_BACKING_LOCATOR {
	public final static String TYPE_ = "DrVimextVxwNetworkDeviceBackingLocator";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	public final String        DYNAMIC_TYPE;
	public final String        NETWORK;
	public final String        NAME;
	public final String        LOGICAL_SWITCH_ID;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public VXW_NETWORK_DEVICE_BACKING_LOCATOR(final String basePrefix) {
		// Same leaf paths as the extended network locator plus logicalSwitchId. Prefix "x" gives
		// "x.logicalSwitchId".
		DYNAMIC_TYPE      = basePrefix + ".dynamicType";
		NETWORK           = basePrefix + ".network";
		NAME              = basePrefix + ".name";
		LOGICAL_SWITCH_ID = basePrefix + ".logicalSwitchId";
	}
}
