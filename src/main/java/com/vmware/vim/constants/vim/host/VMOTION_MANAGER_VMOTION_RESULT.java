package com.vmware.vim.constants.vim.host;

/**
 * VMOTION_MANAGER_VMOTION_RESULT constants for the
 * Vim.host.VmotionManager.VMotionResult specification.
 * <p>
 * Specification for the results of vmotion on the destination host.
 */

public final class VMOTION_MANAGER_VMOTION_RESULT {

	public final static String NS_TYPE_ = "vim25:HostVMotionManagerVMotionResult";
	public final static String TYPE_ = "HostVMotionManagerVMotionResult";

	/**
	 * The dynamic type
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * The migrated VM's id on the destination host
	 */
	public final String DST_VM_ID;
	/**
	 * The VM downtime
	 */
	public final String VM_DOWNTIME;
	/**
	 * The VM stun time
	 */
	public final String VM_STUN_TIME;
	/**
	 * The time for VM pages on the source
	 */
	public final String VM_PAGES_SRC_TIME;
	/**
	 * The number of remote page faults
	 */
	public final String VM_NUM_REMOTE_PAGE_FAULTS;
	/**
	 * The migration time on the destination
	 */
	public final String DST_MIGRATION_TIME;
	/**
	 * The RTT between the source and destination measured during VMotion
	 */
	public final String VMOTION_RTT;
	/**
	 * whether VMotion is at high RTT
	 */
	public final String IS_VMOTION_AT_HIGH_RTT;
	/**
	 * Checkpoint transfer time
	 */
	public final String CPT_XFER_TIME;
	/**
	 * Whether the checkpoint cache was used
	 */
	public final String CPT_CACHE_USED;
	/**
	 * Device checkpoint stream size
	 */
	public final String DEV_CPT_STREAM_SIZE;
	/**
	 * Device checkpoint stream time
	 */
	public final String DEV_CPT_STREAM_TIME;

	/**
	 * Creates a new instance of this definition type
	 * @param lc The location context of the top node of the specified type
	 */
	public VMOTION_MANAGER_VMOTION_RESULT(final String lc) {
		// Paths are lc, a dot and the property name, so lc "dst" gives "dst.dstVmId". An empty lc
		// leaves a leading dot, as in ".dstVmId".
		this.DYNAMIC_TYPE = lc + ".dynamicType";
		this.DST_VM_ID = lc+".dstVmId";
		this.VM_DOWNTIME = lc+".vmDowntime";
		this.VM_STUN_TIME = lc+".vmStunTime";
		this.VM_PAGES_SRC_TIME = lc+".vmPagesSrcTime";
		this.VM_NUM_REMOTE_PAGE_FAULTS = lc+".vmNumRemotePageFaults";
		this.DST_MIGRATION_TIME = lc+".dstMigrationTime";
		// The RTT paths use the same property names as the source result class, so both classes
		// give equal paths for equal lc values.
		this.VMOTION_RTT = lc+".vmotionRTT";
		this.IS_VMOTION_AT_HIGH_RTT = lc+".isVmotionAtHighRTT";
		// The checkpoint properties use the short "cpt" form, as in "cptXferTime", and the path
		// must match that spelling exactly.
		this.CPT_XFER_TIME = lc+".cptXferTime";
		this.CPT_CACHE_USED = lc+".cptCacheUsed";
		this.DEV_CPT_STREAM_SIZE = lc+".devCptStreamSize";
		this.DEV_CPT_STREAM_TIME = lc+".devCptStreamTime";
  }
	
	
}
