/*
 * Builds dotted property-path strings for a HostBIOSInfo value: each instance field is the root
 * passed to the constructor, a dot, and one property name, so a root of "a.b" gives VENDOR
 * "a.b.vendor" and FIRMWARE_TYPE "a.b.firmwareType".
 */
package com.vmware.vim.constants.vim.host;

public final class BIOSINFO {
	public static final String NS_TYPE_ = "vim25:HostBIOSInfo";
	public static final String TYPE_ = "HostBIOSInfo";

	public final String DYNAMIC_TYPE;

	public final String BIOS_VERSION;
	public final String RELEASE_DATE;
	public final String VENDOR;
	public final String MAJOR_RELEASE;
	public final String MINOR_RELEASE;
	public final String FIRMWARE_MAJOR_RELEASE;
	public final String FIRMWARE_MINOR_RELEASE;
	public final String FIRMWARE_TYPE;

	/**
	 * A null root is not rejected; string concatenation turns it into the text "null".
	 */
	public BIOSINFO(final String root) {
		DYNAMIC_TYPE = root + ".dynamicType";

		BIOS_VERSION = root + ".biosVersion";
		RELEASE_DATE = root + ".releaseDate";
		VENDOR = root + ".vendor";
		MAJOR_RELEASE = root + ".majorRelease";
		MINOR_RELEASE = root + ".minorRelease";
		FIRMWARE_MAJOR_RELEASE = root + ".firmwareMajorRelease";
		FIRMWARE_MINOR_RELEASE = root + ".firmwareMinorRelease";
		FIRMWARE_TYPE = root + ".firmwareType";
	}

}
