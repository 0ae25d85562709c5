package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageRecoveryPoint
 */
public final class RECOVERY_POINT {
	public static final String NS_TYPE_ = "dr0:DrStorageRecoveryPoint";
	public static final String TYPE_ = "DrStorageRecoveryPoint";
	public final String DYNAMIC_TYPE;
	public final String ID;
	public final String NAME;
	public final String TIMESTAMP;
	public final String QUIESCED_VM_IMAGES;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public RECOVERY_POINT(String prefix) {
		// With prefix "s.recoveryPoint", as RECOVERY_POINT_SET passes, ID reads
		// "s.recoveryPoint.id". No element index is added.
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ID = prefix + ".id";
		this.NAME = prefix + ".name";
		this.TIMESTAMP = prefix + ".timestamp";
		this.QUIESCED_VM_IMAGES = prefix + ".quiescedVmImages";
	}
}
