package com.vmware.vim.constants.vim.vm;

/**
 * Disk entry of the boot order. It adds deviceKey to the dynamicType path of the base type.
 */
@SuppressWarnings("unused")
public final class BOOT_OPTIONS_BOOTABLE_DISK_DEVICE {

	public static final String NS_TYPE_ = "vim25:VirtualMachineBootOptionsBootableDiskDevice";

	public static final String TYPE_ = "VirtualMachineBootOptionsBootableDiskDevice";

	/**
	 * Type Returns name of the dynamic type of  the object.  When an object  data object type is derived from the type declared in the vSphere API,  for example, VirtualMachineConfigInfo is derived from VirtualMachineConfigSpec,  this property returns the name of the derived type.  This is useful when using  data object types as managed object properties  because arrays of data objects may contain various derived types.  An xsi:type attribute is added to the XML element for the data object to  identify the dynamic type of the object.   You can use DynamicTypeManager to get metadata  about any types defined in the SDK.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Specify a device key for the device to be booted from.<p/>The device key is used to match this BootableDevice in the boot sequence with an actual VirtualDevice. In order for a VirtualDevice to be matched with a BootableDevice, the devicekey property in the VirtualDevice must match the devicekey property in the BootableDevice.
	 */
	public final String DEVICE_KEY;

	/**
	 * Constructor 
	 * @param root The root of the Path
	 */
	public BOOT_OPTIONS_BOOTABLE_DISK_DEVICE(String root) {
	    // Root "r.bootOrder" gives "r.bootOrder.dynamicType" and "r.bootOrder.deviceKey". The
	    // ethernet subtype yields the same two strings for that root.
	    DYNAMIC_TYPE = root+".dynamicType";
	    DEVICE_KEY = root+".deviceKey";
	}
}
