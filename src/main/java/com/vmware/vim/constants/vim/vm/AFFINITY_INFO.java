package com.vmware.vim.constants.vim.vm;

/**
 * Property paths of a VirtualMachineAffinityInfo under a root. The class name drops the
 * VirtualMachine prefix that TYPE_ keeps.
 */
@SuppressWarnings("unused")
public final class AFFINITY_INFO {

	public static final String NS_TYPE_ = "vim25:VirtualMachineAffinityInfo";

	public static final String TYPE_ = "VirtualMachineAffinityInfo";

	/**
	 * Type Returns name of the dynamic type of  the object.  When an object  data object type is derived from the type declared in the vSphere API,  for example, VirtualMachineConfigInfo is derived from VirtualMachineConfigSpec,  this property returns the name of the derived type.  This is useful when using  data object types as managed object properties  because arrays of data objects may contain various derived types.  An xsi:type attribute is added to the XML element for the data object to  identify the dynamic type of the object.   You can use DynamicTypeManager to get metadata  about any types defined in the SDK.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Used to advise the placements decisions to enforce the affinity rules.
	 */
	public final String AFFINITY_SET;

	/**
	 * Used to advise the placements decisions to enforce the affinity rules.
	 */
	public final String AFFINITY_SET_LENGTH_;

	/**
	 * Used to advise the placements decisions to enforce the affinity rules.
	 */
	public final String AFFINITY_SET_LENGTH_PC;

	/**
	 * Constructor 
	 * @param root The root of the Path
	 */
	public AFFINITY_INFO(String root) {
	    // Root "r" gives "r.affinitySet" and "r.affinitySet._length". Assignment order does not
	    // matter, because each path depends only on root.
	    DYNAMIC_TYPE = root+".dynamicType";
	    AFFINITY_SET = root+".affinitySet";
	    AFFINITY_SET_LENGTH_ = root+".affinitySet._length";
	    // The two length paths differ only by the leading underscore. Keep both spellings exactly
	    // as they are.
	    AFFINITY_SET_LENGTH_PC = root+".affinitySet.length";
	}
}
