package com.vmware.vim.constants.vim.event;

/**
 * Paths for a ChangesInfoEventArgument, which sits nested under another event's path.
 */
public final class CHANGES_INFO_EVENT_ARGUMENT {

	/**
	 * Namespaced type of {@link #CHANGES_INFO_EVENT_ARGUMENT}
	 */
	public static final String NS_TYPE_ = "vim25:ChangesInfoEventArgument";

	/**
	 * Type of {@link #CHANGES_INFO_EVENT_ARGUMENT}
	 */
	public static final String TYPE_ = "ChangesInfoEventArgument";

	/**
	 * Represents property name: dynamicType
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Represents property name: modified
	 */
	public final String MODIFIED;

	/**
	 * Represents property name: added
	 */
	public final String ADDED;

	/**
	 * Represents property name: deleted
	 */
	public final String DELETED;

	/**
	 * There are only four leaf paths. With prev "c.configChanges", ADDED becomes
	 * "c.configChanges.added".
	 */
	public CHANGES_INFO_EVENT_ARGUMENT(String prev) {
		DYNAMIC_TYPE = prev + ".dynamicType";
		MODIFIED = prev + ".modified";
		ADDED = prev + ".added";
		DELETED = prev + ".deleted";
	}

}
