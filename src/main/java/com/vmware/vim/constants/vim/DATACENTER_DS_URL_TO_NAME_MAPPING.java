/*
 * Builds keys for a DatacenterDsUrlToNameMapping under a base key by appending '.dynamicType',
 * '.url' and '.name'; none of the fields is a nested helper, so every path stops one level below
 * the base.
 */
package com.vmware.vim.constants.vim;

public final class DATACENTER_DS_URL_TO_NAME_MAPPING
{
	public static final String NS_TYPE_ = "vim25:DatacenterDsUrlToNameMapping";
	public static final String TYPE_ = "DatacenterDsUrlToNameMapping";
	public final String DYNAMIC_TYPE;
	public final String URL;
	public final String NAME;

	public DATACENTER_DS_URL_TO_NAME_MAPPING(String strBaseKey)
	{
		DYNAMIC_TYPE = strBaseKey + ".dynamicType";
		URL = strBaseKey + ".url";
		NAME = strBaseKey + ".name";
	}
}
