/*
 * Builds dotted keys under a base key for a DatacenterConfigSpec value, using the same three
 * suffixes as DATACENTER_CONFIG_INFO; a base of 'spec' gives 'spec.defaultHardwareVersionKey'.
 */
package com.vmware.vim.constants.vim;

public final class DATACENTER_CONFIG_SPEC
{
	public static final String NS_TYPE_ = "vim25:DatacenterConfigSpec";
	public static final String TYPE_ = "DatacenterConfigSpec";
	
	public final String DYNAMIC_TYPE;
	public final String DEFAULT_HARDWARE_VERSION_KEY;
	public final String MAXIMUM_HARDWARE_VERSION_KEY;

	public DATACENTER_CONFIG_SPEC(String strBaseKey)
	{
		DYNAMIC_TYPE = strBaseKey + ".dynamicType";
		DEFAULT_HARDWARE_VERSION_KEY = strBaseKey + ".defaultHardwareVersionKey";
		MAXIMUM_HARDWARE_VERSION_KEY = strBaseKey + ".maximumHardwareVersionKey";
	}
}
