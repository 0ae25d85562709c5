package com.vmware.vim.constants.vim.host;

/**
 * VMOTION_MANAGER_SRC_INSTANT_CLONE_RESULT constants for the
 * Vim.host.VmotionManager.SrcInstantCloneResult specification.
 * <p>
 * This data object type defines the results of an instant clone on the source
 * side.
 */

public final class VMOTION_MANAGER_SRC_INSTANT_CLONE_RESULT {

	/**
	 * TYPE_ is NS_TYPE_ without the vim25 prefix.
	 */
	public final static String NS_TYPE_ = "vim25:HostVMotionManagerSrcInstantCloneResult";
	public final static String TYPE_ = "HostVMotionManagerSrcInstantCloneResult";

	/**
	 * The dynamic type
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * The start time
	 */
	public final String START_TIME;
	/**
	 * The quiesce time
	 */
	public final String QUIESCE_TIME;
	/**
	 * The time when quiesce completed
	 */
	public final String QUIESCE_DONE_TIME;
	/**
	 * The time when resume completed
	 */
	public final String RESUME_DONE_TIME;
	/**
	 * The end time
	 */
	public final String END_TIME;

	/**
	 * Creates a new instance of this definition type
	 * @param lc The location context of the top node of the specified type
	 */
	public VMOTION_MANAGER_SRC_INSTANT_CLONE_RESULT(final String lc) {
		// Paths are lc, a dot and the property name. With lc "r" the six paths run from
		// "r.dynamicType" to "r.endTime", and none of them is a nested object.
		this.DYNAMIC_TYPE = lc + ".dynamicType";
		this.START_TIME = lc+".startTime";
		this.QUIESCE_TIME = lc+".quiesceTime";
		this.QUIESCE_DONE_TIME = lc+".quiesceDoneTime";
		this.RESUME_DONE_TIME = lc+".resumeDoneTime";
		this.END_TIME = lc+".endTime";
  }
	
	
}
