/*
 * Turns a caller-given prefix into final path strings for one
 * DrStorageTestReplicatedArrayPairTestFailoverStartDeviceDetails entry, each the prefix plus a
 * fixed dotted suffix.
 */
package com.vmware.vim.constants.dr.storage.test;

import com.vmware.vim.constants.dr.fault.DR_WARNING;

/** 
 * Aggregation and attributes for .DrStorageTestReplicatedArrayPairTestFailoverStartDeviceDetails
*/
public final class REPLICATED_ARRAY_PAIR_TEST_FAILOVER_START_DEVICE_DETAILS {
	public static final String NS_TYPE_= "dr0:DrStorageTestReplicatedArrayPairTestFailoverStartDeviceDetails";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestReplicatedArrayPairTestFailoverStartDeviceDetails";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String KEY;
	public final String SNAPSHOT_ID;
	public final String FAULT;
	public final String WARNING;	/* aggregation */
	public final String WARNING_LENGTH_;	/* attribute */
	public final String WARNING_LENGTH_PC;	/* attribute */
	public final DR_WARNING WARNING_;	/* object */
	public REPLICATED_ARRAY_PAIR_TEST_FAILOVER_START_DEVICE_DETAILS(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		KEY= PREFIX_ + ".key";
		SNAPSHOT_ID= PREFIX_ + ".snapshotId";
		FAULT= PREFIX_ + ".fault";
		WARNING= PREFIX_ + ".warning";
		WARNING_LENGTH_= PREFIX_ + ".warning._length";
		WARNING_LENGTH_PC= PREFIX_ + ".warning.length";
		// The nested DR_WARNING is seeded with the same path as WARNING, so its paths continue
		// from prefix.warning. For prefix d.deviceResult the list itself is
		// d.deviceResult.warning, and its length paths add ._length or .length.
		WARNING_= new DR_WARNING(PREFIX_ + ".warning");
	}
}
