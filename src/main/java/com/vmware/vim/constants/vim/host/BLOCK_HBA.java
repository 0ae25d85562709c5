/*
 * Maps a HostBlockHba value's properties to path strings by appending ".key", ".device", ".pci"
 * and the other property names to the given root; the two static strings give the type name with
 * and without the "vim25:" namespace prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class BLOCK_HBA {
	public static final String NS_TYPE_ = "vim25:HostBlockHba";
	public static final String TYPE_ = "HostBlockHba";

	public final String DYNAMIC_TYPE;

	public final String KEY;
	public final String DEVICE;
	public final String BUS;
	public final String STATUS;
	public final String MODEL;
	public final String DRIVER;
	public final String PCI;
	public final String STORAGE_PROTOCOL;

	public BLOCK_HBA(final String root) {
		DYNAMIC_TYPE = root + ".dynamicType";

		KEY = root + ".key";
		DEVICE = root + ".device";
		BUS = root + ".bus";
		STATUS = root + ".status";
		MODEL = root + ".model";
		DRIVER = root + ".driver";
		PCI = root + ".pci";
		STORAGE_PROTOCOL = root + ".storageProtocol";
	}

}
