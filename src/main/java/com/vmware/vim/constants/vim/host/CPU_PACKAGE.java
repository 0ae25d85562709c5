package com.vmware.vim.constants.vim.host;

/**
 * Property paths for HostCpuPackage. Array fields get their own path plus two length paths, and
 * cpuFeature also gets a nested path object.
 */
public final class CPU_PACKAGE {

	public static final String NS_TYPE_ = "vim25:HostCpuPackage";

	public static final String TYPE_ = "HostCpuPackage";

	/**
	 * Vim field value(s) 'HostCpuPackage.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'HostCpuPackage.index'.<br>
	 * Physical package index.
	 */
	public final String INDEX;

	/**
	 * Vim field value(s) 'HostCpuPackage.vendor'.<br>
	 * CPU vendor.
	 */
	public final String VENDOR;

	/**
	 * Vim field value(s) 'HostCpuPackage.hz'.<br>
	 * CPU speed.
	 */
	public final String HZ;

	/**
	 * Vim field value(s) 'HostCpuPackage.busHz'.<br>
	 * Bus speed.
	 */
	public final String BUS_HZ;

	/**
	 * Vim field value(s) 'HostCpuPackage.description'.<br>
	 * CPU description.
	 */
	public final String DESCRIPTION;

	/**
	 * Vim field value(s) 'HostCpuPackage.threadId'.<br>
	 * Hardware thread IDs of this package.
	 */
	public final String THREAD_ID;

	/**
	 * Vim field value(s) 'HostCpuPackage.threadId._length'.<br>
	 * (see threadId)
	 */
	public final String THREAD_ID_LENGTH_;

	/**
	 * Vim field value(s) 'HostCpuPackage.threadId.length'.<br>
	 * (see threadId)
	 */
	public final String THREAD_ID_LENGTH_PC;

	/**
	 * Vim field value(s) 'HostCpuPackage.cpuFeature'.<br>
	 * CPU feature information.
	 */
	public final String CPU_FEATURE;

	/**
	 * Vim field value(s) 'HostCpuPackage.cpuFeature._length'.<br>
	 * (see cpuFeature)
	 */
	public final String CPU_FEATURE_LENGTH_;

	/**
	 * Vim field value(s) 'HostCpuPackage.cpuFeature.length'.<br>
	 * (see cpuFeature)
	 */
	public final String CPU_FEATURE_LENGTH_PC;

	/**
	 * Vim field object(s) 'HostCpuPackage.cpuFeature'.
	 * 
	 * @see #CPU_FEATURE
	 */
	public final CPU_ID_INFO CPU_FEATURE_;

	public CPU_PACKAGE(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		INDEX = parent + ".index";
		VENDOR = parent + ".vendor";
		HZ = parent + ".hz";
		BUS_HZ = parent + ".busHz";
		DESCRIPTION = parent + ".description";
		THREAD_ID = parent + ".threadId";
		// The threadId array has two length spellings, "._length" and ".length". Both are derived
		// from the same array path, so rename all three together.
		THREAD_ID_LENGTH_ = parent + ".threadId._length";
		THREAD_ID_LENGTH_PC = parent + ".threadId.length";
		CPU_FEATURE = parent + ".cpuFeature";
		CPU_FEATURE_LENGTH_ = parent + ".cpuFeature._length";
		CPU_FEATURE_LENGTH_PC = parent + ".cpuFeature.length";
		// This is built from the same prefix as CPU_FEATURE, so CPU_FEATURE_.EAX equals
		// CPU_FEATURE + ".eax". Change both together or the nested paths drift apart.
		CPU_FEATURE_ = new CPU_ID_INFO(parent + ".cpuFeature");
	}

}
