/*
 * Builds keys for a DatacenterDatastoreRenameFailure under a base key by appending '.dynamicType',
 * '.url' or '.fault' to it, so a base of 'f' gives 'f.url'.
 */
package com.vmware.vim.constants.vim;

public final class DATACENTER_DATASTORE_RENAME_FAILURE
{
	public static final String NS_TYPE_ = "vim25:DatacenterDatastoreRenameFailure";
	public static final String TYPE_ = "DatacenterDatastoreRenameFailure";
	public final String DYNAMIC_TYPE;
	public final String URL;
	public final String FAULT;

	public DATACENTER_DATASTORE_RENAME_FAILURE(String strBaseKey)
	{
		DYNAMIC_TYPE = strBaseKey + ".dynamicType";
		URL = strBaseKey + ".url";
		FAULT = strBaseKey + ".fault";
	}
}
