/*
 * Builds the dotted property paths for a DrStorageTestReplicatedArrayPairTestFailoverStartResults
 * value from a caller-given prefix, all in the constructor and stored in final fields. It follows
 * the same layout as the failover results paths. Its device and device-group lists, however, nest
 * REPLICATED_ARRAY_PAIR_TEST_FAILOVER_START_DEVICE_DETAILS, whose entries carry a snapshotId path
 * where the failover entries carry an id path.
 */
package com.vmware.vim.constants.dr.storage.test;

/** 
 * Aggregation and attributes for .DrStorageTestReplicatedArrayPairTestFailoverStartResults
*/
public final class REPLICATED_ARRAY_PAIR_TEST_FAILOVER_START_RESULTS {
	public static final String NS_TYPE_= "dr0:DrStorageTestReplicatedArrayPairTestFailoverStartResults";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestReplicatedArrayPairTestFailoverStartResults";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String DEVICE_RESULT;	/* aggregation */
	public final String DEVICE_RESULT_LENGTH_;	/* attribute */
	public final String DEVICE_RESULT_LENGTH_PC;	/* attribute */
	public final REPLICATED_ARRAY_PAIR_TEST_FAILOVER_START_DEVICE_DETAILS DEVICE_RESULT_;	/* object */
	public final String DEVICE_GROUP_RESULT;	/* aggregation */
	public final String DEVICE_GROUP_RESULT_LENGTH_;	/* attribute */
	public final String DEVICE_GROUP_RESULT_LENGTH_PC;	/* attribute */
	public final REPLICATED_ARRAY_PAIR_TEST_FAILOVER_START_DEVICE_DETAILS DEVICE_GROUP_RESULT_;	/* object */
	public final String DEVICE_IDENTITY;
	public final String DEVICE_IDENTITY_LENGTH_;	/* attribute */
	public final String DEVICE_IDENTITY_LENGTH_PC;	/* attribute */
	public REPLICATED_ARRAY_PAIR_TEST_FAILOVER_START_RESULTS(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		DEVICE_RESULT= PREFIX_ + ".deviceResult";
		DEVICE_RESULT_LENGTH_= PREFIX_ + ".deviceResult._length";
		DEVICE_RESULT_LENGTH_PC= PREFIX_ + ".deviceResult.length";
		// For prefix t, DEVICE_RESULT_.SNAPSHOT_ID is t.deviceResult.snapshotId and
		// DEVICE_RESULT_.WARNING_LENGTH_ is t.deviceResult.warning._length.
		DEVICE_RESULT_= new REPLICATED_ARRAY_PAIR_TEST_FAILOVER_START_DEVICE_DETAILS(PREFIX_ + ".deviceResult");
		DEVICE_GROUP_RESULT= PREFIX_ + ".deviceGroupResult";
		DEVICE_GROUP_RESULT_LENGTH_= PREFIX_ + ".deviceGroupResult._length";
		DEVICE_GROUP_RESULT_LENGTH_PC= PREFIX_ + ".deviceGroupResult.length";
		// The group list reuses the device-entry class, so group and device entries expose the
		// same set of child paths, differing only in the list name.
		DEVICE_GROUP_RESULT_= new REPLICATED_ARRAY_PAIR_TEST_FAILOVER_START_DEVICE_DETAILS(PREFIX_ + ".deviceGroupResult");
		DEVICE_IDENTITY= PREFIX_ + ".deviceIdentity";
		DEVICE_IDENTITY_LENGTH_= PREFIX_ + ".deviceIdentity._length";
		DEVICE_IDENTITY_LENGTH_PC= PREFIX_ + ".deviceIdentity.length";
	}
}
