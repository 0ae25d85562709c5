package com.vmware.vim.constants.vim.vm;

/**
 * Paths of a VirtualMachineAssignableHardwareDeviceHint under a root. Constant names follow the
 * property names, so AH_INSTANCE_ID maps to "ahInstanceId".
 */
@SuppressWarnings("unused")
public final class ASSIGNABLE_HARDWARE_DEVICE_HINT {

	public static final String NS_TYPE_ = "vim25:VirtualMachineAssignableHardwareDeviceHint";

	public static final String TYPE_ = "VirtualMachineAssignableHardwareDeviceHint";

	/**
	 * Type Returns name of the dynamic type of  the object.  When an object  data object type is derived from the type declared in the vSphere API,  for example, VirtualMachineConfigInfo is derived from VirtualMachineConfigSpec,  this property returns the name of the derived type.  This is useful when using  data object types as managed object properties  because arrays of data objects may contain various derived types.  An xsi:type attribute is added to the XML element for the data object to  identify the dynamic type of the object.   You can use DynamicTypeManager to get metadata  about any types defined in the SDK.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Device Name used in vmx file.
	 */
	public final String VMX_DEVICE_NAME;

	/**
	 * Instance Id of the assignable hardware the virtual device needs to be associated with.
	 */
	public final String AH_INSTANCE_ID;

	/**
	 * Constructor 
	 * @param root The root of the Path
	 */
	public ASSIGNABLE_HARDWARE_DEVICE_HINT(String root) {
	    // Each path is the root, a dot, and the property name. For example, root "h" gives
	    // "h.vmxDeviceName".
	    DYNAMIC_TYPE = root+".dynamicType";
	    VMX_DEVICE_NAME = root+".vmxDeviceName";
	    AH_INSTANCE_ID = root+".ahInstanceId";
	}
}
