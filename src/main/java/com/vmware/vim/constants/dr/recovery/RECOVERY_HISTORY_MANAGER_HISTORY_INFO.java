/*
 * Builds four property paths by appending fixed suffixes to the caller's prefix; for example, "h"
 * yields "h.historyKey", "h.name" and "h.plan".
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_HISTORY_MANAGER_HISTORY_INFO {
	public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryHistoryManagerHistoryInfo";
	public static final String TYPE_ = "DrRecoveryRecoveryHistoryManagerHistoryInfo";

	public final String DYNAMIC_TYPE;
	public final String HISTORY_KEY;
	public final String NAME;
	public final String PLAN;

	public RECOVERY_HISTORY_MANAGER_HISTORY_INFO(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		HISTORY_KEY = pathPrefix + ".historyKey";
		NAME = pathPrefix + ".name";
		PLAN = pathPrefix + ".plan";
	}

}
