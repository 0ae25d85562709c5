package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a network
 * VR location.
 */
public final class NETWORK_DEVICE_BACKING_LOCATOR {
	public final static String TYPE_ = "DrVimextNetworkDeviceBackingLocator";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	public final String        DYNAMIC_TYPE;
	public final String        NETWORK;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public NETWORK_DEVICE_BACKING_LOCATOR(final String basePrefix) {
		// Prefix "n" yields "n.dynamicType" and "n.network"; there is no name path, unlike the
		// extended network locators.
		DYNAMIC_TYPE = basePrefix + ".dynamicType";
		NETWORK      = basePrefix + ".network";
	}
}
