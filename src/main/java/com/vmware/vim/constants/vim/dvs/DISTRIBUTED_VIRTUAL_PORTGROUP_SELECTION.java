/*
 * Builds property paths for a portgroup selection from a prefix: its type path, its switch uuid,
 * its portgroup key list and that list's two length paths.
 */
package com.vmware.vim.constants.vim.dvs;

public final class DISTRIBUTED_VIRTUAL_PORTGROUP_SELECTION {

	public DISTRIBUTED_VIRTUAL_PORTGROUP_SELECTION(String dynamicProperty){
		DYNAMIC_TYPE = dynamicProperty + ".dynamicType";
		DVS_UUID = dynamicProperty + ".dvsUuid";
		PORTGROUP_KEY = dynamicProperty + ".portgroupKey";
		// With prefix "sel", these are "sel.portgroupKey._length" and "sel.portgroupKey.length".
		PORTGROUP_KEY_LENGTH_ = dynamicProperty + ".portgroupKey._length";
		PORTGROUP_KEY_LENGTH_PC = dynamicProperty + ".portgroupKey.length";	
	}

	/* constant definitions */ 
	public static final String TYPE_ = "DVPortgroupSelection";
	/* constant definitions ends */ 
	
	public static final String NS_TYPE_ = "vim25:"+TYPE_ ;
	public final String DYNAMIC_TYPE;
	public final String DVS_UUID;
	public final String PORTGROUP_KEY;
	public final String PORTGROUP_KEY_LENGTH_;
	public final String PORTGROUP_KEY_LENGTH_PC;	
}
