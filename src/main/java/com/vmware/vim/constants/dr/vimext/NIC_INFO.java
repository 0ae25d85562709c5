package com.vmware.vim.constants.dr.vimext;

import com.vmware.vim.constants.vim.vm.customization.IPSETTINGS;

/**
 * Data object that encapsulates the information from a nic that is used to
 * identify images for a virtual machine.
 */
public final class NIC_INFO {
	public final static String        TYPE_ = "DrVimextNicInfo";
	public final static String        NS_TYPE_ = "dr0:" + TYPE_;

	public final String               DYNAMIC_TYPE;
	public final String               DEVICE_ID;
	public final String               MAC_ADDRESS;
	public final String               IP_SETTINGS;
	public final IPSETTINGS           IP_SETTINGS_;
	public final String               DNS_SUFFIXES;
	public final String               DNS_SUFFIXES_LENGTH_;
	public final String               DNS_SUFFIXES_LENGTH_PC;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public NIC_INFO(final String basePrefix) {
		DYNAMIC_TYPE         = basePrefix + ".dynamicType";
		DEVICE_ID            = basePrefix + ".deviceId";
		MAC_ADDRESS          = basePrefix + ".macAddress";
		IP_SETTINGS          = basePrefix + ".ipSettings";
		// The customization IPSETTINGS receives the same ".ipSettings" prefix as IP_SETTINGS, so
		// its paths extend that one.
		IP_SETTINGS_         = new IPSETTINGS(basePrefix + ".ipSettings");
		DNS_SUFFIXES         = basePrefix + ".dnsSuffixes";
		// The dnsSuffixes property gets both length spellings. Prefix "nic" gives
		// "nic.dnsSuffixes._length" and "nic.dnsSuffixes.length".
		DNS_SUFFIXES_LENGTH_ = basePrefix + ".dnsSuffixes._length";
		DNS_SUFFIXES_LENGTH_PC = basePrefix + ".dnsSuffixes.length";
	}
}
