package com.vmware.vim.constants.vim.view;

/**
 * Static paths relative to the InventoryView itself. No root is prepended.
 */
@SuppressWarnings("unused")
public final class INVENTORY_VIEW {

	public static final String NS_TYPE_ = "vim25:InventoryView";

	public static final String TYPE_ = "InventoryView";

	/**
	 * The objects in the view.
	 */
	public static final String VIEW = "view";

	/**
	 * Length of 'view'.
	 */
	public static final String VIEW_LENGTH_ = "view._length";

	/**
	 * Length of 'view'.
	 */
	public static final String VIEW_LENGTH_PC = "view.length";
}
