package com.vmware.vim.constants.vim.vm;

/**
 * Floppy entry of the boot order. It adds no property beyond dynamicType.
 */
@SuppressWarnings("unused")
public final class BOOT_OPTIONS_BOOTABLE_FLOPPY_DEVICE {

	public static final String NS_TYPE_ = "vim25:VirtualMachineBootOptionsBootableFloppyDevice";

	public static final String TYPE_ = "VirtualMachineBootOptionsBootableFloppyDevice";

	/**
	 * Type Returns name of the dynamic type of  the object.  When an object  data object type is derived from the type declared in the vSphere API,  for example, VirtualMachineConfigInfo is derived from VirtualMachineConfigSpec,  this property returns the name of the derived type.  This is useful when using  data object types as managed object properties  because arrays of data objects may contain various derived types.  An xsi:type attribute is added to the XML element for the data object to  identify the dynamic type of the object.   You can use DynamicTypeManager to get metadata  about any types defined in the SDK.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Constructor 
	 * @param root The root of the Path
	 */
	public BOOT_OPTIONS_BOOTABLE_FLOPPY_DEVICE(String root) {
	    // Root "r" gives "r.dynamicType".
	    DYNAMIC_TYPE = root+".dynamicType";
	}
}
