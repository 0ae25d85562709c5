package com.vmware.vim.constants.vim.host;

/**
 * Builds dotted property paths for HostCpuIdInfo under a prefix given by the caller. Every field
 * is final and is set once by the constructor.
 */
public final class CPU_ID_INFO {

	public static final String NS_TYPE_ = "vim25:HostCpuIdInfo";

	public static final String TYPE_ = "HostCpuIdInfo";

	/**
	 * Vim field value(s) 'HostCpuIdInfo.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'HostCpuIdInfo.level'.<br>
	 * CPU ID level
	 */
	public final String LEVEL;

	/**
	 * Vim field value(s) 'HostCpuIdInfo.vendor'.<br>
	 * CPU vendor.
	 */
	public final String VENDOR;

	/**
	 * Vim field value(s) 'HostCpuIdInfo.eax'.<br>
	 * CPU ID feature bits of the EAX register.
	 */
	public final String EAX;

	/**
	 * Vim field value(s) 'HostCpuIdInfo.ebx'.<br>
	 * CPU ID feature bits of the EBX register.
	 */
	public final String EBX;

	/**
	 * Vim field value(s) 'HostCpuIdInfo.ecx'.<br>
	 * CPU ID feature bits of the ECX register.
	 */
	public final String ECX;

	/**
	 * Vim field value(s) 'HostCpuIdInfo.edx'.<br>
	 * CPU ID feature bits of the EDX register.
	 */
	public final String EDX;

	/**
	 * Each path is the parent, a dot, then the field name. For example, new
	 * CPU_ID_INFO("cpuFeature").EAX is "cpuFeature.eax", and a null parent yields "null.eax".
	 */
	public CPU_ID_INFO(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		LEVEL = parent + ".level";
		VENDOR = parent + ".vendor";
		EAX = parent + ".eax";
		EBX = parent + ".ebx";
		ECX = parent + ".ecx";
		EDX = parent + ".edx";
	}

}
