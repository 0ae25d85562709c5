/*
 * Names a profile-update failure record and builds its dotted paths under a base path. The two
 * object fields are built from the same strings as PROFILE_PATH and ERR_MSG, so a caller can use
 * either the plain path or the nested path object built on it.
 */
package com.vmware.vim.constants.vim.fault;

public final class PROFILE_UPDATE_FAILED_UPDATE_FAILURE {
	public static final String TYPE_ = "ProfileUpdateFailedUpdateFailure";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public PROFILE_UPDATE_FAILED_UPDATE_FAILURE(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.PROFILE_PATH = basePath + ".profilePath";
		// The nested object gets the extended path, not basePath, so its own paths stay rooted at
		// "….profilePath".
		this.PROFILE_PATH_ = new com.vmware.vim.constants.vim.profile.PROFILE_PROPERTY_PATH(basePath + ".profilePath");
		this.ERR_MSG = basePath + ".errMsg";
		this.ERR_MSG_ = new com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE(basePath + ".errMsg");
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String PROFILE_PATH; // profilePath

	public final com.vmware.vim.constants.vim.profile.PROFILE_PROPERTY_PATH PROFILE_PATH_;

	public final String ERR_MSG; // errMsg

	public final com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE ERR_MSG_;
}
