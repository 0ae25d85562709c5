package com.vmware.vim.constants.vim.view;

/**
 * Static paths relative to the ManagedObjectView itself. They use the same view paths as ListView
 * and InventoryView.
 */
@SuppressWarnings("unused")
public final class MANAGED_OBJECT_VIEW {

	public static final String NS_TYPE_ = "vim25:ManagedObjectView";

	public static final String TYPE_ = "ManagedObjectView";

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
