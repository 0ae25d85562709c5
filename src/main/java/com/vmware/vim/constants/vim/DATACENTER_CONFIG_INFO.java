/*
 * Builds three dotted keys under a base key for a DatacenterConfigInfo value; DATACENTER passes
 * 'configuration', which gives for example 'configuration.maximumHardwareVersionKey'.
 */
package com.vmware.vim.constants.vim;

public final class DATACENTER_CONFIG_INFO
{
	public static final String NS_TYPE_ = "vim25:DatacenterConfigInfo";
	public static final String TYPE_ = "DatacenterConfigInfo";
	
	/**
	 * Set once in the constructor, so each instance holds the keys for exactly one base path.
	 */
	public final String DYNAMIC_TYPE;
	public final String DEFAULT_HARDWARE_VERSION_KEY;
	public final String MAXIMUM_HARDWARE_VERSION_KEY;

	public DATACENTER_CONFIG_INFO(String strBaseKey)
	{
		DYNAMIC_TYPE = strBaseKey + ".dynamicType";
		DEFAULT_HARDWARE_VERSION_KEY = strBaseKey + ".defaultHardwareVersionKey";
		MAXIMUM_HARDWARE_VERSION_KEY = strBaseKey + ".maximumHardwareVersionKey";
	}
}
