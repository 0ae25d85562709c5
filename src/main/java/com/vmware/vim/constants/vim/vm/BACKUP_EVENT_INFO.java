package com.vmware.vim.constants.vim.vm;

/**
 * Paths of a VirtualMachineBackupEventInfo under a root. All four are fixed at construction.
 */
@SuppressWarnings("unused")
public final class BACKUP_EVENT_INFO {

	public static final String NS_TYPE_ = "vim25:VirtualMachineBackupEventInfo";

	public static final String TYPE_ = "VirtualMachineBackupEventInfo";

	/**
	 * Type Returns name of the dynamic type of  the object.  When an object  data object type is derived from the type declared in the vSphere API,  for example, VirtualMachineConfigInfo is derived from VirtualMachineConfigSpec,  this property returns the name of the derived type.  This is useful when using  data object types as managed object properties  because arrays of data objects may contain various derived types.  An xsi:type attribute is added to the XML element for the data object to  identify the dynamic type of the object.   You can use DynamicTypeManager to get metadata  about any types defined in the SDK.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Type of the event.
	 */
	public final String EVENT_TYPE;

	/**
	 * Event code.
	 */
	public final String CODE;

	/**
	 * Human-readable message.
	 */
	public final String MESSAGE;

	/**
	 * Constructor 
	 * @param root The root of the Path
	 */
	public BACKUP_EVENT_INFO(String root) {
	    // Root "e" gives "e.eventType", "e.code" and "e.message". The strings keep the exact
	    // casing of the property names.
	    DYNAMIC_TYPE = root+".dynamicType";
	    EVENT_TYPE = root+".eventType";
	    CODE = root+".code";
	    MESSAGE = root+".message";
	}
}
