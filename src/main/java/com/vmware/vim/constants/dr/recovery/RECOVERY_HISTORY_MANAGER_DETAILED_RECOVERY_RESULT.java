/*
 * Builds property paths for a detailed recovery result, including an xmlData array with both
 * length forms, by appending suffixes to the prefix.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_HISTORY_MANAGER_DETAILED_RECOVERY_RESULT {
	public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryHistoryManagerDetailedRecoveryResult";
	public static final String TYPE_ = "DrRecoveryRecoveryHistoryManagerDetailedRecoveryResult";

	public final String DYNAMIC_TYPE;
	public final String RUN_KEY;
	public final String OFFSET;
	public final String XML_DATA;
	public final String XML_DATA_LENGTH_;
	public final String XML_DATA_LENGTH_PC;

	public RECOVERY_HISTORY_MANAGER_DETAILED_RECOVERY_RESULT(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		RUN_KEY = pathPrefix + ".runKey";
		OFFSET = pathPrefix + ".offset";
		XML_DATA = pathPrefix + ".xmlData";
		// With the prefix "d", the two length paths are "d.xmlData._length" and
		// "d.xmlData.length".
		XML_DATA_LENGTH_ = pathPrefix + ".xmlData._length";
		XML_DATA_LENGTH_PC = pathPrefix + ".xmlData.length";
	}

}
