/*
 * Builds the dotted paths of a VirtualMachineDvxClassInfo under a prefix. deviceClass gets an
 * ELEMENT_DESCRIPTION helper and the configParams array gets an OPTION_DEF helper. Each helper is
 * built on the same path as its matching string field, so nested paths read like
 * "prefix.configParams.<child>".
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.ELEMENT_DESCRIPTION;
import com.vmware.vim.constants.vim.option.OPTION_DEF;

public final class DVX_CLASS_INFO {
	public static final String NS_TYPE_ = "vim25:VirtualMachineDvxClassInfo";
	public static final String TYPE_ = "VirtualMachineDvxClassInfo";

	public final String DYNAMIC_TYPE;
	public final String DEVICE_CLASS;
	public final ELEMENT_DESCRIPTION DEVICE_CLASS_;
	public final String VENDOR_NAME;
	public final String SRIOV_NIC;
	public final String CONFIG_PARAMS;
	public final String CONFIG_PARAMS_LENGTH_;
	public final String CONFIG_PARAMS_LENGTH_PC;
	public final OPTION_DEF CONFIG_PARAMS_;

	public DVX_CLASS_INFO(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		DEVICE_CLASS = prefix_ + ".deviceClass";
		DEVICE_CLASS_ = new ELEMENT_DESCRIPTION(prefix_ + ".deviceClass");
		VENDOR_NAME = prefix_ + ".vendorName";
		// vendorName and sriovNic are plain paths with no helper or length variants.
		SRIOV_NIC = prefix_ + ".sriovNic";
		CONFIG_PARAMS = prefix_ + ".configParams";
		CONFIG_PARAMS_LENGTH_ = prefix_ + ".configParams._length";
		CONFIG_PARAMS_LENGTH_PC = prefix_ + ".configParams.length";
		CONFIG_PARAMS_ = new OPTION_DEF(prefix_ + ".configParams");
	}
}
