package com.vmware.vim.constants.vim.host;

/**
 * VMOTION_MANAGER_SRC_VMOTION_RESULT constants for the
 * Vim.host.VmotionManager.SrcVMotionResult specification.
 * <p>
 * Specification for the results of vmotion on the source host.
 */

public final class VMOTION_MANAGER_SRC_VMOTION_RESULT {

	public final static String NS_TYPE_ = "vim25:HostVMotionManagerSrcVMotionResult";
	public final static String TYPE_ = "HostVMotionManagerSrcVMotionResult";

	/**
	 * The dynamic type
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * The VM downtime
	 */
	public final String VM_DOWNTIME;
	/**
	 * The VM stun time during precopy
	 */
	public final String VM_PRECOPY_STUN_TIME;
	/**
	 * The precopy bandwidth
	 */
	public final String VM_PRECOPY_BANDWIDTH;
	/**
	 * The migration time on the source
	 */
	public final String SRC_MIGRATION_TIME;
	/**
	 * whether VMotion is latency aware
	 */
	public final String LATENCY_AWARE;
	/**
	 * The RTT between the source and destination measured during VMotion
	 */
	public final String VMOTION_RTT;
	/**
	 * whether VMotion is at high RTT
	 */
	public final String IS_VMOTION_AT_HIGH_RTT;
	/**
	 * Per disk transfer rate for Storage vMotion
	 */
	public final String SVM_DISK_XFER_RATE;
	/**
	 * Size of the list identified by {@See SVM_DISK_XFER_RATE}
	 */
	public final String SVM_DISK_XFER_RATE_LENGTH_;
	/**
	 * Size of the list identified by {@See SVM_DISK_XFER_RATE}
	 */
	public final String SVM_DISK_XFER_RATE_LENGTH_PC;
	/**
	 * Storage vMotion minimum per disk transfer rate
	 */
	public final String SVM_MIN_DISK_XFER_RATE;
	/**
	 * Storage vMotion maximum per disk transfer rate
	 */
	public final String SVM_MAX_DISK_XFER_RATE;
	/**
	 * Memory precopy time
	 */
	public final String MEM_PRECOPY_TIME;
	/**
	 * Disk precopy time
	 */
	public final String DISK_PRECOPY_TIME;
	/**
	 * Number of remote disks
	 */
	public final String NUM_REMOTE_DISKS;

	/**
	 * Creates a new instance of this definition type
	 * @param lc The location context of the top node of the specified type
	 */
	public VMOTION_MANAGER_SRC_VMOTION_RESULT(final String lc) {
		// Every path is lc, a dot and the property name, so lc "src" gives "src.vmDowntime". A
		// null lc yields "null.vmDowntime" rather than an exception.
		this.DYNAMIC_TYPE = lc + ".dynamicType";
		this.VM_DOWNTIME = lc+".vmDowntime";
		this.VM_PRECOPY_STUN_TIME = lc+".vmPrecopyStunTime";
		this.VM_PRECOPY_BANDWIDTH = lc+".vmPrecopyBandwidth";
		this.SRC_MIGRATION_TIME = lc+".srcMigrationTime";
		this.LATENCY_AWARE = lc+".latencyAware";
		// The property names keep the capital RTT suffix, as in "vmotionRTT" and
		// "isVmotionAtHighRTT". Paths compare case-sensitively, so changing the case would give
		// different strings.
		this.VMOTION_RTT = lc+".vmotionRTT";
		this.IS_VMOTION_AT_HIGH_RTT = lc+".isVmotionAtHighRTT";
		this.SVM_DISK_XFER_RATE = lc+".svmDiskXferRate";
		// The per-disk rate list gets both size spellings. Unlike the lists in the spec classes,
		// there is no nested-object field for its elements.
		this.SVM_DISK_XFER_RATE_LENGTH_ = lc + ".svmDiskXferRate._length";
		this.SVM_DISK_XFER_RATE_LENGTH_PC = lc + ".svmDiskXferRate.length";
		this.SVM_MIN_DISK_XFER_RATE = lc+".svmMinDiskXferRate";
		this.SVM_MAX_DISK_XFER_RATE = lc+".svmMaxDiskXferRate";
		this.MEM_PRECOPY_TIME = lc+".memPrecopyTime";
		this.DISK_PRECOPY_TIME = lc+".diskPrecopyTime";
		this.NUM_REMOTE_DISKS = lc+".numRemoteDisks";
  }
	
	
}
