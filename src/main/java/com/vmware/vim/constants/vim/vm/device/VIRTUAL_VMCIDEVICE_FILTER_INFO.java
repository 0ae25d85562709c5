/*
 * Holds the property paths of a VMCI filter-info object under a base path, with FILTERS_ extending
 * the filters path into filter-spec fields.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_VMCIDEVICE_FILTER_INFO {

	public static final String NS_TYPE_ = "vim25:VirtualMachineVMCIDeviceFilterInfo";
	public static final String TYPE_ = "VirtualMachineVMCIDeviceFilterInfo";

	public VIRTUAL_VMCIDEVICE_FILTER_INFO(String basePath) {
		DYNAMIC_TYPE = basePath + ".dynamicType";
		FILTERS = basePath + ".filters";
		// Two length spellings, "._length" and ".length", both hang off the filters path.
		FILTERS_LENGTH_ = basePath + ".filters._length";
		FILTERS_LENGTH_PC = basePath + ".filters.length";
		FILTERS_ = new VIRTUAL_VMCIDEVICE_FILTER_SPEC(basePath + ".filters");
	}

	public final String DYNAMIC_TYPE, FILTERS, FILTERS_LENGTH_, FILTERS_LENGTH_PC;

	public final VIRTUAL_VMCIDEVICE_FILTER_SPEC FILTERS_;

}
