/*
 * Turns a prefix into dotted paths for a config-option descriptor's properties; for example,
 * prefix "d" gives KEY "d.key" and HOST_LENGTH_ "d.host._length". It holds only strings, with no
 * child objects, all fixed in the constructor.
 */
package com.vmware.vim.constants.vim.vm;

public final class CONFIG_OPTION_DESCRIPTOR {

	public final String DYNAMIC_TYPE;

	public final static String NS_TYPE_ = "vim25:VirtualMachineConfigOptionDescriptor";
	public final static String TYPE_ = "VirtualMachineConfigOptionDescriptor";

	public final String KEY;

	public final String DESCRIPTION;

	public final String HOST;

	public final String HOST_LENGTH_;

	public final String HOST_LENGTH_PC;

	public final String CREATE_SUPPORTED;

	public final String DEFAULT_CONFIG_OPTION;

	public final String RUN_SUPPORTED;

	public final String UPGRADE_SUPPORTED;

	public CONFIG_OPTION_DESCRIPTOR(String ASN) {
		this.DYNAMIC_TYPE = ASN + ".dynamicType";
		this.KEY = ASN + ".key";
		this.DESCRIPTION = ASN + ".description";
		this.HOST = ASN + ".host";
		// Only the host property gets the paired length paths, with and without the underscore
		// before "length".
		this.HOST_LENGTH_ = ASN + ".host._length";
		this.HOST_LENGTH_PC = ASN + ".host.length";
		this.CREATE_SUPPORTED = ASN + ".createSupported";
		this.DEFAULT_CONFIG_OPTION = ASN + ".defaultConfigOption";
		this.RUN_SUPPORTED = ASN + ".runSupported";
		this.UPGRADE_SUPPORTED = ASN + ".upgradeSupported";
	}

}
