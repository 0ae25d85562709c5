/*
 * Holds fixed property-path strings for the DrStorageTestReplicatedArrayPair type. Every member is
 * a static constant rooted at the top level, and the class takes no prefix. Each of its four
 * list-valued properties gets a bare name and two length paths, one ending in ._length and one in
 * .length. Each also gets a nested path-builder object seeded with that same name, so its child
 * paths extend from the top-level name.
 */
package com.vmware.vim.constants.dr.storage.test;

import com.vmware.vim.constants.dr.storage.REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_RESULT;

/** 
 * Aggregation and attributes for .DrStorageTestReplicatedArrayPair
*/
public final class REPLICATED_ARRAY_PAIR {
	public static final String NS_TYPE_= "dr0:DrStorageTestReplicatedArrayPair";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestReplicatedArrayPair";	/* bare XSI Type */
	public static final String DEVICE_GROUP_SYNC_PROGRESS_UPDATE= "deviceGroupSyncProgressUpdate";	/* aggregation */
	public static final String DEVICE_GROUP_SYNC_PROGRESS_UPDATE_LENGTH_= "deviceGroupSyncProgressUpdate._length";	/* attribute */
	public static final String DEVICE_GROUP_SYNC_PROGRESS_UPDATE_LENGTH_PC= "deviceGroupSyncProgressUpdate.length";	/* attribute */
	/**
	 * Seeded with the bare name, so its fields read deviceGroupSyncProgressUpdate.key,
	 * deviceGroupSyncProgressUpdate.progress and
	 * deviceGroupSyncProgressUpdate.estimatedTimeLeftSec.
	 */
	public static final REPLICATED_ARRAY_PAIR_STORAGE_PROGRESS_UPDATE DEVICE_GROUP_SYNC_PROGRESS_UPDATE_= new REPLICATED_ARRAY_PAIR_STORAGE_PROGRESS_UPDATE("deviceGroupSyncProgressUpdate");	/* object */
	public static final String DEVICE_GROUP_SYNC_RESULT= "deviceGroupSyncResult";	/* aggregation */
	public static final String DEVICE_GROUP_SYNC_RESULT_LENGTH_= "deviceGroupSyncResult._length";	/* attribute */
	public static final String DEVICE_GROUP_SYNC_RESULT_LENGTH_PC= "deviceGroupSyncResult.length";	/* attribute */
	/**
	 * Group and single-device sync results share one result class and are told apart only by the
	 * name each is seeded with.
	 */
	public static final REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_RESULT DEVICE_GROUP_SYNC_RESULT_= new REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_RESULT("deviceGroupSyncResult");	/* object */
	public static final String DEVICE_SYNC_RESULT= "deviceSyncResult";	/* aggregation */
	public static final String DEVICE_SYNC_RESULT_LENGTH_= "deviceSyncResult._length";	/* attribute */
	public static final String DEVICE_SYNC_RESULT_LENGTH_PC= "deviceSyncResult.length";	/* attribute */
	public static final REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_RESULT DEVICE_SYNC_RESULT_= new REPLICATED_ARRAY_PAIR_STORAGE_SINGLE_RESULT("deviceSyncResult");	/* object */
	public static final String DEVICE_SYNC_PROGRESS_UPDATE= "deviceSyncProgressUpdate";	/* aggregation */
	public static final String DEVICE_SYNC_PROGRESS_UPDATE_LENGTH_= "deviceSyncProgressUpdate._length";	/* attribute */
	public static final String DEVICE_SYNC_PROGRESS_UPDATE_LENGTH_PC= "deviceSyncProgressUpdate.length";	/* attribute */
	public static final REPLICATED_ARRAY_PAIR_STORAGE_PROGRESS_UPDATE DEVICE_SYNC_PROGRESS_UPDATE_= new REPLICATED_ARRAY_PAIR_STORAGE_PROGRESS_UPDATE("deviceSyncProgressUpdate");	/* object */
}
