/*
 * Builds property paths for an engine result, including the warnings array and its two length
 * forms, by appending suffixes to the prefix.
 */
package com.vmware.vim.constants.dr.recovery;

public final class ENGINE_RESULT {
	public static final String NS_TYPE_ = "dr0:DrRecoveryEngineResult";
	public static final String TYPE_ = "DrRecoveryEngineResult";

	public final String DYNAMIC_TYPE;
	public final String STATUS;
	public final String PROGRESS;
	public final String ERROR;
	public final String WARNINGS;
	public final String WARNINGS_LENGTH_;
	public final String WARNINGS_LENGTH_PC;
	public final String OPT_INFO;

	public ENGINE_RESULT(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		STATUS = pathPrefix + ".status";
		PROGRESS = pathPrefix + ".progress";
		ERROR = pathPrefix + ".error";
		WARNINGS = pathPrefix + ".warnings";
		// With the prefix "e", the two length paths are "e.warnings._length" and
		// "e.warnings.length".
		WARNINGS_LENGTH_ = pathPrefix + ".warnings._length";
		WARNINGS_LENGTH_PC = pathPrefix + ".warnings.length";
		OPT_INFO = pathPrefix + ".optInfo";
	}

}
