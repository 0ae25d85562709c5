package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostHyperThreadScheduleInfo. The Java name follows its owner
 * CPU_SCHEDULER_SYSTEM rather than TYPE_.
 */
public final class CPU_SCHEDULER_SYSTEM_HYPER_THREAD_SCHEDULE_INFO {

	public static final String NS_TYPE_ = "vim25:HostHyperThreadScheduleInfo";

	public static final String TYPE_ = "HostHyperThreadScheduleInfo";

	/**
	 * Vim field value(s) 'HostHyperThreadScheduleInfo.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'HostHyperThreadScheduleInfo.available'.<br>
	 * Is hyperthreading supported on this host?
	 */
	public final String AVAILABLE;

	/**
	 * Vim field value(s) 'HostHyperThreadScheduleInfo.active'.<br>
	 * Is hyperthreading currently active?
	 */
	public final String ACTIVE;

	/**
	 * Vim field value(s) 'HostHyperThreadScheduleInfo.config'.<br>
	 * Configured hyperthreading status.
	 */
	public final String CONFIG;

	/**
	 * CPU_SCHEDULER_SYSTEM passes "hyperthreadInfo", which gives AVAILABLE as
	 * "hyperthreadInfo.available" and CONFIG as "hyperthreadInfo.config".
	 */
	public CPU_SCHEDULER_SYSTEM_HYPER_THREAD_SCHEDULE_INFO(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		AVAILABLE = parent + ".available";
		ACTIVE = parent + ".active";
		CONFIG = parent + ".config";
	}

}
