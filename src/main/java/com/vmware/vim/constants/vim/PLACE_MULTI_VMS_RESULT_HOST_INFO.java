/*
 * Three final paths for one host entry of a multi-VM placement result, built by appending
 * dynamicType, host and task to the prefix; the result class builds one from its hostInfos path.
 */
package com.vmware.vim.constants.vim;

public final class PLACE_MULTI_VMS_RESULT_HOST_INFO
{
	public PLACE_MULTI_VMS_RESULT_HOST_INFO(final String prefix)
	{
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.HOST = prefix + ".host";
		this.TASK = prefix + ".task";
	}
	public final String DYNAMIC_TYPE;
	public final String HOST;
	public final String TASK;
	public static final String NS_TYPE_ = "vim25:PlaceMultiVmsResultHostInfo";
	public static final String TYPE_ = "PlaceMultiVmsResultHostInfo";
}
