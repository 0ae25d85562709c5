/*
 * Holds the type name of an update-failure record and builds dotted property paths under a base
 * path given by the caller. For base "f", USER_INPUT_PATH is "f.userInputPath". The two fields
 * ending in an underscore are nested path objects built from the same strings as their plain
 * twins.
 */
package com.vmware.vim.constants.vim.fault;

public final class ANSWER_FILE_UPDATE_FAILED_UPDATE_FAILURE {
	public static final String TYPE_ = "AnswerFileUpdateFailure";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public ANSWER_FILE_UPDATE_FAILED_UPDATE_FAILURE(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.USER_INPUT_PATH = basePath + ".userInputPath";
		this.USER_INPUT_PATH_ = new com.vmware.vim.constants.vim.profile.PROFILE_PROPERTY_PATH(basePath + ".userInputPath");
		this.ERR_MSG = basePath + ".errMsg";
		this.ERR_MSG_ = new com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE(basePath + ".errMsg");
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String USER_INPUT_PATH; // userInputPath

	public final com.vmware.vim.constants.vim.profile.PROFILE_PROPERTY_PATH USER_INPUT_PATH_;

	public final String ERR_MSG; // errMsg

	public final com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE ERR_MSG_;
}
