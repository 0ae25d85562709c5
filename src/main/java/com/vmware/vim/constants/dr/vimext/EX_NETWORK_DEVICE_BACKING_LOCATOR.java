package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a network
 * VR location - lowest level device location.
 */
public final class EX_NETWORK_DEVICE_BACKING_LOCATOR {
	public final static String TYPE_ = "DrVimextExNetworkDeviceBackingLocator";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	public final String        DYNAMIC_TYPE;
	public final String        NETWORK;
	public final String        NAME;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public EX_NETWORK_DEVICE_BACKING_LOCATOR(final String basePrefix) {
		// Prefix "n" yields "n.dynamicType", "n.network" and "n.name", all leaf paths.
		DYNAMIC_TYPE = basePrefix + ".dynamicType";
		NETWORK      = basePrefix + ".network";
		NAME         = basePrefix + ".name";
	}
}
