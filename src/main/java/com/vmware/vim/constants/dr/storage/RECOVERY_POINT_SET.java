/*
 * Builds dotted property paths for a recovery point set under a caller-given prefix. It hands the
 * recovery point list path to a RECOVERY_POINT helper, so that helper's members resolve to paths
 * one level deeper.
 */
package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageRecoveryPointSet
 */
public final class RECOVERY_POINT_SET {
	public static final String NS_TYPE_ = "dr0:DrStorageRecoveryPointSet";
	/**
	 * Named TYPE__ rather than TYPE_ as in the sibling classes, while TYPE holds the instance's
	 * ".type" path.
	 */
	public static final String TYPE__ = "DrStorageRecoveryPointSet";
	public final String DYNAMIC_TYPE;
	public final String ID;
	public final String TYPE;
	public final String RECOVERY_POINT;
	public final String RECOVERY_POINT_LENGTH_;
	public final String RECOVERY_POINT_LENGTH_PC;
	public final RECOVERY_POINT RECOVERY_POINT_;
	public final String FAULT;

	/**
	 * Constructor with prefix to add to property names
	 * @param prefix
	 */
	public RECOVERY_POINT_SET(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.ID = prefix + ".id";
		this.TYPE = prefix + ".type";
		this.RECOVERY_POINT = prefix + ".recoveryPoint";
		this.RECOVERY_POINT_LENGTH_ = this.RECOVERY_POINT + "._length";
		this.RECOVERY_POINT_LENGTH_PC = this.RECOVERY_POINT + ".length";
		// With prefix "s", RECOVERY_POINT_.ID becomes "s.recoveryPoint.id".
		this.RECOVERY_POINT_ = new RECOVERY_POINT(prefix + ".recoveryPoint");
		this.FAULT = prefix + ".fault";
	}
}
