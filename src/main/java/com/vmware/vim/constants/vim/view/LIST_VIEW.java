package com.vmware.vim.constants.vim.view;

/**
 * Static paths relative to the ListView itself. The view paths match those of the other view
 * classes.
 */
@SuppressWarnings("unused")
public final class LIST_VIEW {

	public static final String NS_TYPE_ = "vim25:ListView";

	public static final String TYPE_ = "ListView";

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
