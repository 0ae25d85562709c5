/*
 * Holds the ViewManager type names and fixed property path strings for its viewList array.
 */
package com.vmware.vim.constants.vim.view;

@SuppressWarnings("unused")
public final class VIEW_MANAGER {

	public static final String NS_TYPE_ = "vim25:ViewManager";

	public static final String TYPE_ = "ViewManager";

	public static final String VIEW_LIST = "viewList";

	/**
	 * Both spellings of the viewList length path are kept.
	 */
	public static final String VIEW_LIST_LENGTH_ = "viewList._length";

	public static final String VIEW_LIST_LENGTH_PC = "viewList.length";
}
