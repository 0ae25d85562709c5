package com.vmware.vim.constants.vim.vm;

/**
 * Only dynamicType is defined here. It is the path whose value tells which derived type a value
 * holds.
 */
@SuppressWarnings("unused")
public final class BASE_INDEPENDENT_FILTER_SPEC {

	public static final String NS_TYPE_ = "vim25:VirtualMachineBaseIndependentFilterSpec";

	public static final String TYPE_ = "VirtualMachineBaseIndependentFilterSpec";

	/**
	 * Type Returns name of the dynamic type of  the object.  When an object  data object type is derived from the type declared in the vSphere API,  for example, VirtualMachineConfigInfo is derived from VirtualMachineConfigSpec,  this property returns the name of the derived type.  This is useful when using  data object types as managed object properties  because arrays of data objects may contain various derived types.  An xsi:type attribute is added to the XML element for the data object to  identify the dynamic type of the object.   You can use DynamicTypeManager to get metadata  about any types defined in the SDK.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Constructor 
	 * @param root The root of the Path
	 */
	public BASE_INDEPENDENT_FILTER_SPEC(String root) {
	    // Root "f" gives "f.dynamicType".
	    DYNAMIC_TYPE = root+".dynamicType";
	}
}
