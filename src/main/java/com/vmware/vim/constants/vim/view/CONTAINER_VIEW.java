package com.vmware.vim.constants.vim.view;

/**
 * These paths are static and have no root. They name properties of the ContainerView object
 * itself, not of a nested value.
 */
@SuppressWarnings("unused")
public final class CONTAINER_VIEW {

	/**
	 * This is TYPE_ with the vim25 prefix. Change the two together.
	 */
	public static final String NS_TYPE_ = "vim25:ContainerView";

	/**
	 * TYPE_ holds the type name. TYPE, without the underscore, is the path of the "type" property.
	 */
	public static final String TYPE_ = "ContainerView";

	/**
	 * The container being monitored.
	 */
	public static final String CONTAINER = "container";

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

	/**
	 * Denotes the set of managed entity types to consider in the view.
	 */
	public static final String TYPE = "type";

	/**
	 * Denotes the set of managed entity types to consider in the view.
	 */
	public static final String TYPE_LENGTH_ = "type._length";

	/**
	 * Denotes the set of managed entity types to consider in the view.
	 */
	public static final String TYPE_LENGTH_PC = "type.length";

	/**
	 * Identifies whether to include in the view those entities in the subtree rooted  at the container.
	 */
	public static final String RECURSIVE = "recursive";
}
