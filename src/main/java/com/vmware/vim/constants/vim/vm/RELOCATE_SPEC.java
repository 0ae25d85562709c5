package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.SERVICE_LOCATOR;
import com.vmware.vim.constants.vim.encryption.CRYPTO_SPEC;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_SPEC;

/**
 * Property paths of the VirtualMachineRelocateSpec data object.
 */
public final class RELOCATE_SPEC {
	/**
	 * Name of the vSphere type.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineRelocateSpec";

	/**
	 * Name of the XML type.
	 */
	public static final String TYPE_ = "VirtualMachineRelocateSpec";

	/**
	 * Constructor.
	 * @param path      Base PropertyPath
	 */
	public RELOCATE_SPEC(String path) {
		// Every nested object below is built in this constructor, so constructing RELOCATE_SPEC
		// also constructs SERVICE_LOCATOR, RELOCATE_SPEC_DISK_LOCATOR, VIRTUAL_DEVICE_SPEC,
		// PROFILE_SPEC and CRYPTO_SPEC instances. A type that nested itself this way would recurse
		// until the stack overflows.
		this.DYNAMIC_TYPE = path+".dynamicType";
		this.SERVICE = path+".service";
		this.SERVICE_ = new SERVICE_LOCATOR(path+".service");
		this.FOLDER = path+".folder";
		this.DATASTORE = path+".datastore";
		this.DISK_MOVE_TYPE = path+".diskMoveType";
		this.POOL = path+".pool";
		this.HOST = path+".host";
		// Only disk, deviceChange and profile get length paths; service and cryptoSpec get a
		// nested object only.
		this.DISK = path+".disk";
		this.DISK_LENGTH_ = path+".disk._length";
		this.DISK_LENGTH_PC = path+".disk.length";
		// Nested disk paths carry no element index. With base "r", DISK_.DATASTORE is
		// "r.disk.datastore", distinct from the top-level DATASTORE "r.datastore".
		this.DISK_ = new RELOCATE_SPEC_DISK_LOCATOR(path+".disk");
		this.TRANSFORM = path+".transform";
		this.DEVICE_CHANGE = path+".deviceChange";
		this.DEVICE_CHANGE_LENGTH_ = path+".deviceChange._length";
		this.DEVICE_CHANGE_LENGTH_PC = path+".deviceChange.length";
		this.DEVICE_CHANGE_ = new VIRTUAL_DEVICE_SPEC(path+".deviceChange");
		this.PROFILE = path+".profile";
		this.PROFILE_LENGTH_ = path+".profile._length";
		this.PROFILE_LENGTH_PC = path+".profile.length";
		this.PROFILE_ = new PROFILE_SPEC(path+".profile");
		this.CRYPTO_SPEC = path+".cryptoSpec";
		// The String field CRYPTO_SPEC shares its name with the imported type. new
		// CRYPTO_SPEC(...) still names the type, but a bare CRYPTO_SPEC in any other expression
		// here resolves to the field.
		this.CRYPTO_SPEC_ = new CRYPTO_SPEC(path+".cryptoSpec");
	}

	/**
	 * The name of the data object type as defined by the binding information.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Path of the service property.
	 */
	public final String SERVICE;

	/**
	 * Nested property paths of the service property.
	 */
	public final SERVICE_LOCATOR SERVICE_;

	/**
	 * Path of the folder property.
	 */
	public final String FOLDER;

	/**
	 * Path of the datastore property.
	 */
	public final String DATASTORE;

	/**
	 * Path of the diskMoveType property.
	 */
	public final String DISK_MOVE_TYPE;

	/**
	 * Path of the pool property.
	 */
	public final String POOL;

	/**
	 * Path of the host property.
	 */
	public final String HOST;

	/**
	 * Path of the disk property.
	 */
	public final String DISK;

	/**
	 * Length of unbounded property {@link #DISK} 
	 */
	public final String DISK_LENGTH_;

	/**
	 * Length of unbounded property {@link #DISK} 
	 */
	public final String DISK_LENGTH_PC;

	/**
	 * Nested property paths of the disk property.
	 */
	public final RELOCATE_SPEC_DISK_LOCATOR DISK_;

	/**
	 * Path of the transform property.
	 */
	public final String TRANSFORM;

	/**
	 * Path of the deviceChange property.
	 */
	public final String DEVICE_CHANGE;

	/**
	 * Length of unbounded property {@link #DEVICE_CHANGE} 
	 */
	public final String DEVICE_CHANGE_LENGTH_;

	/**
	 * Length of unbounded property {@link #DEVICE_CHANGE} 
	 */
	public final String DEVICE_CHANGE_LENGTH_PC;

	/**
	 * Nested property paths of the deviceChange property.
	 */
	public final VIRTUAL_DEVICE_SPEC DEVICE_CHANGE_;

	/**
	 * Path of the profile property.
	 */
	public final String PROFILE;

	/**
	 * Length of unbounded property {@link #PROFILE} 
	 */
	public final String PROFILE_LENGTH_;

	/**
	 * Length of unbounded property {@link #PROFILE} 
	 */
	public final String PROFILE_LENGTH_PC;

	/**
	 * Nested property paths of the profile property.
	 */
	public final PROFILE_SPEC PROFILE_;

	/**
	 * Path of the cryptoSpec property.
	 */
	public final String CRYPTO_SPEC;

	/**
	 * Nested property paths of the cryptoSpec property.
	 */
	public final CRYPTO_SPEC CRYPTO_SPEC_;
}
