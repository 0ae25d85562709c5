package com.vmware.vim.constants.dr.storage.test;

import com.vmware.vim.constants.dr.fault.DR_WARNING;

/** 
 * Aggregration and attributes for DrStorageTestReplicatedArrayPairFailoverDeviceDetails
 * Prefix param must not contain wildcard(s)
*/
public final class REPLICATED_ARRAY_PAIR_FAILOVER_DEVICE_DETAILS {
	public static final String NS_TYPE_= "dr0:DrStorageTestReplicatedArrayPairFailoverDeviceDetails";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestReplicatedArrayPairFailoverDeviceDetails";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String KEY;
	public final String ID;
	public final String FAULT;
	public final String WARNING;
	public final String WARNING_LENGTH_;	/* attribute */
	public final String WARNING_LENGTH_PC;	/* attribute */
	public final DR_WARNING WARNING_;	/* object */
	/**
	 * Every path is PREFIX_ plus a dotted suffix, so prefix "r" gives a KEY of "r.key". A null
	 * prefix gives "null.key" through string concatenation.
	 */
	public REPLICATED_ARRAY_PAIR_FAILOVER_DEVICE_DETAILS(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		KEY= PREFIX_ + ".key";
		ID= PREFIX_ + ".id";
		FAULT= PREFIX_ + ".fault";
		WARNING= PREFIX_ + ".warning";
		WARNING_LENGTH_= PREFIX_ + ".warning._length";
		WARNING_LENGTH_PC= PREFIX_ + ".warning.length";
		// Gets the same string as WARNING, so the warning's own paths extend "<prefix>.warning".
		WARNING_= new DR_WARNING(PREFIX_ + ".warning");
	}
}
