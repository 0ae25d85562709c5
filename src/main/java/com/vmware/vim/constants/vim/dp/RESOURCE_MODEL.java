/*
 * Carries only the namespaced and plain type names for DataProviderResourceModel, with no property
 * paths.
 */
package com.vmware.vim.constants.vim.dp;

public final class RESOURCE_MODEL {
	public static final String NS_TYPE_ = "vim25:DataProviderResourceModel";
	public static final String TYPE_ = "DataProviderResourceModel";
}
