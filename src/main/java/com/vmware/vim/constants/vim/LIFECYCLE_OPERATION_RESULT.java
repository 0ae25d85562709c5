package com.vmware.vim.constants.vim;

/**
 * This data object type encapsulates the result of a vim.ContainerView.lifecycleOperation method call.
 * 
 *
 */
public final class LIFECYCLE_OPERATION_RESULT {
	/**
	 * Name of the type represented by XML element {@code vim:LifecycleOperationResult}.
	 */
	public final static String NS_TYPE_ = "vim25:LifecycleOperationResult";
	public final static String TYPE_ = "LifecycleOperationResult";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * list of unsupported hosts found within specified vim.ContainerView
	 */
	public final String UNSUPPORTED_HOSTS;
	/**
	 * Two spellings of the length path, "._length" and ".length", both derived from
	 * UNSUPPORTED_HOSTS.
	 */
	public final String UNSUPPORTED_HOSTS_LENGTH_;
	public final String UNSUPPORTED_HOSTS_LENGTH_PC;
	public final FOLDER_FAILED_HOST_RESULT UNSUPPORTED_HOSTS_;
	/**
	 * Prefix "r" gives UNSUPPORTED_HOSTS = "r.unsupportedHosts". UNSUPPORTED_HOSTS_ receives that
	 * same path as its own prefix.
	 */
	public LIFECYCLE_OPERATION_RESULT(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		UNSUPPORTED_HOSTS = prefix + ".unsupportedHosts";
		UNSUPPORTED_HOSTS_LENGTH_ = prefix + ".unsupportedHosts._length";
		UNSUPPORTED_HOSTS_LENGTH_PC = prefix + ".unsupportedHosts.length";
		UNSUPPORTED_HOSTS_ = new FOLDER_FAILED_HOST_RESULT(prefix + ".unsupportedHosts");
	}
}
