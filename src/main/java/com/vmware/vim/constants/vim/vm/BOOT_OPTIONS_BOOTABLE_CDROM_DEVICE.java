package com.vmware.vim.constants.vim.vm;

/**
 * Adds no property beyond dynamicType. For the same root, its paths match those of the base
 * bootable-device type.
 */
@SuppressWarnings("unused")
public final class BOOT_OPTIONS_BOOTABLE_CDROM_DEVICE {

	public static final String NS_TYPE_ = "vim25:VirtualMachineBootOptionsBootableCdromDevice";

	public static final String TYPE_ = "VirtualMachineBootOptionsBootableCdromDevice";

	/**
	 * Type Returns name of the dynamic type of  the object.  When an object  data object type is derived from the type declared in the vSphere API,  for example, VirtualMachineConfigInfo is derived from VirtualMachineConfigSpec,  this property returns the name of the derived type.  This is useful when using  data object types as managed object properties  because arrays of data objects may contain various derived types.  An xsi:type attribute is added to the XML element for the data object to  identify the dynamic type of the object.   You can use DynamicTypeManager to get metadata  about any types defined in the SDK.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Constructor 
	 * @param root The root of the Path
	 */
	public BOOT_OPTIONS_BOOTABLE_CDROM_DEVICE(String root) {
	    // Root "r.bootOrder" gives "r.bootOrder.dynamicType".
	    DYNAMIC_TYPE = root+".dynamicType";
	}
}
