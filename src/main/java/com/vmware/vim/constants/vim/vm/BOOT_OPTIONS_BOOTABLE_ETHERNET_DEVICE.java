package com.vmware.vim.constants.vim.vm;

/**
 * Ethernet entry of the boot order. Its paths equal the disk subtype's for the same root. The
 * value found at dynamicType is what tells them apart.
 */
@SuppressWarnings("unused")
public final class BOOT_OPTIONS_BOOTABLE_ETHERNET_DEVICE {

	public static final String NS_TYPE_ = "vim25:VirtualMachineBootOptionsBootableEthernetDevice";

	public static final String TYPE_ = "VirtualMachineBootOptionsBootableEthernetDevice";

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
	public BOOT_OPTIONS_BOOTABLE_ETHERNET_DEVICE(String root) {
	    // Root "r" gives "r.dynamicType" and "r.deviceKey".
	    DYNAMIC_TYPE = root+".dynamicType";
	    DEVICE_KEY = root+".deviceKey";
	}
}
