package com.vmware.vim.constants.dr.storage.test;

/** 
 * Aggregration and attributes for DrStorageTestReplicatedArrayPairStorageProgressUpdate
 * Prefix param must not contain wildcard(s)
*/
public final class REPLICATED_ARRAY_PAIR_STORAGE_PROGRESS_UPDATE {
	public static final String NS_TYPE_= "dr0:DrStorageTestReplicatedArrayPairStorageProgressUpdate";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestReplicatedArrayPairStorageProgressUpdate";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String KEY;
	public final String PROGRESS;
	public final String ESTIMATED_TIME_LEFT_SEC;
	/**
	 * Used as a static nested object in REPLICATED_ARRAY_PAIR. With root
	 * "deviceSyncProgressUpdate", ESTIMATED_TIME_LEFT_SEC is
	 * "deviceSyncProgressUpdate.estimatedTimeLeftSec".
	 */
	public REPLICATED_ARRAY_PAIR_STORAGE_PROGRESS_UPDATE(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		KEY= PREFIX_ + ".key";
		PROGRESS= PREFIX_ + ".progress";
		ESTIMATED_TIME_LEFT_SEC= PREFIX_ + ".estimatedTimeLeftSec";
	}
}
