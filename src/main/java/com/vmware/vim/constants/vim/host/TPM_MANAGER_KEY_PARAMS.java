/*
 * Produces dotted paths for the HostTpmManagerKeyParams attributes by appending fixed names to a
 * prefix. TPM_MANAGER_ENCRYPTED_BLOB creates two of these, one for each algorithm path.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_MANAGER_KEY_PARAMS {
	public static final String TYPE_ = ""
			+ "HostTpmManagerKeyParams";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmManagerKeyParams";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>algorithmID</b> : attribute
	 */
	public final String ALGORITHM_ID;
	/**
	 * <b>encScheme</b> : attribute
	 */
	public final String ENC_SCHEME;
	/**
	 * <b>sigScheme</b> : attribute
	 */
	public final String SIG_SCHEME;
	/**
	 * <b>params</b> : attribute
	 */
	public final String PARAMS;
	/**
	 * Length paths for params: for prefix "k.symAlgorithm" they are
	 * "k.symAlgorithm.params._length" and "k.symAlgorithm.params.length".
	 */
	public final String PARAMS_LENGTH_;
	public final String PARAMS_LENGTH_PC;
	/**
	 * A null prefix yields paths that start with "null.".
	 */
	public TPM_MANAGER_KEY_PARAMS (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		ALGORITHM_ID = p + ".algorithmID";
		ENC_SCHEME = p + ".encScheme";
		SIG_SCHEME = p + ".sigScheme";
		PARAMS = p + ".params";
		PARAMS_LENGTH_ = p + ".params._length";
		PARAMS_LENGTH_PC = p + ".params.length";
	}
}
