/*
 * Builds, from a caller-given prefix, the dotted property paths for a
 * DrStorageTestReplicatedArrayPairFailoverResults value. Every instance string field is the prefix
 * plus a fixed suffix, computed once in the constructor and kept final. The per-device and
 * per-group result lists both reuse REPLICATED_ARRAY_PAIR_FAILOVER_DEVICE_DETAILS. That class adds
 * .dynamicType, .key, .id, .fault and .warning paths beneath the list name.
 */
package com.vmware.vim.constants.dr.storage.test;

/** 
 * Aggregration and attributes for DrStorageTestReplicatedArrayPairFailoverResults
 * Prefix param must not contain wildcard(s)
*/
public final class REPLICATED_ARRAY_PAIR_FAILOVER_RESULTS {
	public static final String NS_TYPE_= "dr0:DrStorageTestReplicatedArrayPairFailoverResults";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestReplicatedArrayPairFailoverResults";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String DEVICE_RESULT;	/* aggregation */
	public final String DEVICE_RESULT_LENGTH_;	/* attribute */
	public final String DEVICE_RESULT_LENGTH_PC;	/* attribute */
	public final REPLICATED_ARRAY_PAIR_FAILOVER_DEVICE_DETAILS DEVICE_RESULT_;	/* object */
	public final String DEVICE_GROUP_RESULT;	/* aggregation */
	public final String DEVICE_GROUP_RESULT_LENGTH_;	/* attribute */
	public final String DEVICE_GROUP_RESULT_LENGTH_PC;	/* attribute */
	public final REPLICATED_ARRAY_PAIR_FAILOVER_DEVICE_DETAILS DEVICE_GROUP_RESULT_;	/* object */
	public final String DEVICE_IDENTITY;
	public final String DEVICE_IDENTITY_LENGTH_;	/* attribute */
	public final String DEVICE_IDENTITY_LENGTH_PC;	/* attribute */
	public REPLICATED_ARRAY_PAIR_FAILOVER_RESULTS(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		DEVICE_RESULT= PREFIX_ + ".deviceResult";
		DEVICE_RESULT_LENGTH_= PREFIX_ + ".deviceResult._length";
		DEVICE_RESULT_LENGTH_PC= PREFIX_ + ".deviceResult.length";
		// With prefix r this yields r.deviceResult.key, r.deviceResult.fault and
		// r.deviceResult.warning._length, among others.
		DEVICE_RESULT_= new REPLICATED_ARRAY_PAIR_FAILOVER_DEVICE_DETAILS(PREFIX_ + ".deviceResult");
		DEVICE_GROUP_RESULT= PREFIX_ + ".deviceGroupResult";
		DEVICE_GROUP_RESULT_LENGTH_= PREFIX_ + ".deviceGroupResult._length";
		DEVICE_GROUP_RESULT_LENGTH_PC= PREFIX_ + ".deviceGroupResult.length";
		DEVICE_GROUP_RESULT_= new REPLICATED_ARRAY_PAIR_FAILOVER_DEVICE_DETAILS(PREFIX_ + ".deviceGroupResult");
		// deviceIdentity gets only its own path and the two length paths, with no nested object,
		// so no deeper paths under it are built here.
		DEVICE_IDENTITY= PREFIX_ + ".deviceIdentity";
		DEVICE_IDENTITY_LENGTH_= PREFIX_ + ".deviceIdentity._length";
		DEVICE_IDENTITY_LENGTH_PC= PREFIX_ + ".deviceIdentity.length";
	}
}
