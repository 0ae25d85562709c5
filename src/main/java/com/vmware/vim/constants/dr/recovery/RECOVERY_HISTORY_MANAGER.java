/*
 * Holds the type names and fixed, unprefixed paths for the historyKeys array.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_HISTORY_MANAGER {
	public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryHistoryManager";
	public static final String TYPE_ = "DrRecoveryRecoveryHistoryManager";

	/**
	 * These are static and carry no prefix, unlike the per-instance paths built by constructors.
	 */
	public static final String HISTORY_KEYS = "historyKeys";
	public static final String HISTORY_KEYS_LENGTH_ = "historyKeys._length";
	public static final String HISTORY_KEYS_LENGTH_PC = "historyKeys.length";

}
