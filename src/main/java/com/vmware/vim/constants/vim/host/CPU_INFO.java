package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostCpuInfo, each rooted at the prefix given to the constructor.
 */
public final class CPU_INFO {

	public static final String NS_TYPE_ = "vim25:HostCpuInfo";

	public static final String TYPE_ = "HostCpuInfo";

	/**
	 * Vim field value(s) 'HostCpuInfo.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'HostCpuInfo.numCpuPackages'.<br>
	 * Number of CPU packages.
	 */
	public final String NUM_CPU_PACKAGES;

	/**
	 * Vim field value(s) 'HostCpuInfo.numCpuCores'.<br>
	 * Number of CPU cores.
	 */
	public final String NUM_CPU_CORES;

	/**
	 * Vim field value(s) 'HostCpuInfo.numCpuThreads'.<br>
	 * Number of CPU threads.
	 */
	public final String NUM_CPU_THREADS;

	/**
	 * Vim field value(s) 'HostCpuInfo.hz'.<br>
	 * CPU speed.
	 */
	public final String HZ;

	/**
	 * Only one dot is added, so a parent ending in a dot gives a doubled dot. With
	 * "hardware.cpuInfo", HZ is "hardware.cpuInfo.hz".
	 */
	public CPU_INFO(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		NUM_CPU_PACKAGES = parent + ".numCpuPackages";
		NUM_CPU_CORES = parent + ".numCpuCores";
		NUM_CPU_THREADS = parent + ".numCpuThreads";
		HZ = parent + ".hz";
	}

}
