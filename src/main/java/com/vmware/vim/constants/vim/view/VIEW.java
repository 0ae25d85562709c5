/*
 * Holds the namespaced and plain type names of View as constants.
 */
package com.vmware.vim.constants.vim.view;

@SuppressWarnings("unused")
public final class VIEW {

	public static final String NS_TYPE_ = "vim25:View";

	public static final String TYPE_ = "View";
}
