package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_BACKING_INFO;

/**
 * Property paths of the VirtualMachineRelocateSpecDiskLocator data object.
 */
public final class RELOCATE_SPEC_DISK_LOCATOR {
	/**
	 * Name of the vSphere type.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineRelocateSpecDiskLocator";

	/**
	 * Name of the XML type.
	 */
	public static final String TYPE_ = "VirtualMachineRelocateSpecDiskLocator";

	/**
	 * Constructor.
	 * @param path      Base PropertyPath
	 */
	public RELOCATE_SPEC_DISK_LOCATOR(String path) {
		// With base "r.disk", as RELOCATE_SPEC passes it, DISK_ID becomes "r.disk.diskId".
		this.DYNAMIC_TYPE = path+".dynamicType";
		this.DISK_ID = path+".diskId";
		// DATASTORE and DISK_MOVE_TYPE repeat the names of RELOCATE_SPEC fields, and the paths
		// differ only by the ".disk" segment in the prefix.
		this.DATASTORE = path+".datastore";
		this.DISK_MOVE_TYPE = path+".diskMoveType";
		this.DISK_BACKING_INFO = path+".diskBackingInfo";
		// diskBackingInfo gets a nested object but no length paths; profile and filterSpec get
		// both.
		this.DISK_BACKING_INFO_ = new VIRTUAL_DEVICE_BACKING_INFO(path+".diskBackingInfo");
		this.PROFILE = path+".profile";
		this.PROFILE_LENGTH_ = path+".profile._length";
		this.PROFILE_LENGTH_PC = path+".profile.length";
		this.PROFILE_ = new PROFILE_SPEC(path+".profile");
		this.BACKING = path+".backing";
		// BACKING and DISK_BACKING_INFO are separate properties with separate nested types.
		this.BACKING_ = new RELOCATE_SPEC_DISK_LOCATOR_BACKING_SPEC(path+".backing");
		this.FILTER_SPEC = path+".filterSpec";
		this.FILTER_SPEC_LENGTH_ = path+".filterSpec._length";
		this.FILTER_SPEC_LENGTH_PC = path+".filterSpec.length";
		// Each construction of this object also builds a VIRTUAL_DEVICE_BACKING_INFO, a
		// PROFILE_SPEC, a backing spec and a BASE_INDEPENDENT_FILTER_SPEC.
		this.FILTER_SPEC_ = new BASE_INDEPENDENT_FILTER_SPEC(path+".filterSpec");
	}

	/**
	 * The name of the data object type as defined by the binding information.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Path of the diskId property.
	 */
	public final String DISK_ID;

	/**
	 * Path of the datastore property.
	 */
	public final String DATASTORE;

	/**
	 * Path of the diskMoveType property.
	 */
	public final String DISK_MOVE_TYPE;

	/**
	 * Path of the diskBackingInfo property.
	 */
	public final String DISK_BACKING_INFO;

	/**
	 * Nested property paths of the diskBackingInfo property.
	 */
	public final VIRTUAL_DEVICE_BACKING_INFO DISK_BACKING_INFO_;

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
	 * Path of the backing property.
	 */
	public final String BACKING;

	/**
	 * Nested property paths of the backing property.
	 */
	public final RELOCATE_SPEC_DISK_LOCATOR_BACKING_SPEC BACKING_;

	/**
	 * Path of the filterSpec property.
	 */
	public final String FILTER_SPEC;

	/**
	 * Length of unbounded property {@link #FILTER_SPEC} 
	 */
	public final String FILTER_SPEC_LENGTH_;

	/**
	 * Length of unbounded property {@link #FILTER_SPEC} 
	 */
	public final String FILTER_SPEC_LENGTH_PC;

	/**
	 * Nested property paths of the filterSpec property.
	 */
	public final BASE_INDEPENDENT_FILTER_SPEC FILTER_SPEC_;
}
