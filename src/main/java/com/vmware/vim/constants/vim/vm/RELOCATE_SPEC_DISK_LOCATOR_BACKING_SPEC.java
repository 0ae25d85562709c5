package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.encryption.CRYPTO_SPEC;

/**
 * Property paths of the VirtualMachineRelocateSpecDiskLocatorBackingSpec data object.
 */
public final class RELOCATE_SPEC_DISK_LOCATOR_BACKING_SPEC {
	/**
	 * Name of the vSphere type.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineRelocateSpecDiskLocatorBackingSpec";

	/**
	 * Name of the XML type.
	 */
	public static final String TYPE_ = "VirtualMachineRelocateSpecDiskLocatorBackingSpec";

	/**
	 * Constructor.
	 * @param path      Base PropertyPath
	 */
	public RELOCATE_SPEC_DISK_LOCATOR_BACKING_SPEC(String path) {
		// When called with base "r.disk.backing" from RELOCATE_SPEC_DISK_LOCATOR, CRYPTO becomes
		// "r.disk.backing.crypto".
		this.DYNAMIC_TYPE = path+".dynamicType";
		this.CRYPTO = path+".crypto";
		// The field is named CRYPTO, not CRYPTO_SPEC, so it does not share a name with the
		// imported CRYPTO_SPEC type.
		this.CRYPTO_ = new CRYPTO_SPEC(path+".crypto");
	}

	/**
	 * The name of the data object type as defined by the binding information.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Path of the crypto property.
	 */
	public final String CRYPTO;

	/**
	 * Nested property paths of the crypto property.
	 */
	public final CRYPTO_SPEC CRYPTO_;
}
