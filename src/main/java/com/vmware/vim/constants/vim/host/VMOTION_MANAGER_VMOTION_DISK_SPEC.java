package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.vm.BASE_INDEPENDENT_FILTER_SPEC;
import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_SPEC_BACKING_SPEC;

/**
 * VMOTION_MANAGER_VMOTION_DISK_SPEC constants for the
 * Vim.host.VmotionManager.VMotionDiskSpec specification.
 * <p>
 * Specifies a disk configuration change used during vMotion.
 */

public final class VMOTION_MANAGER_VMOTION_DISK_SPEC {

	/**
	 * TYPE_ is NS_TYPE_ without the vim25 prefix.
	 */
	public final static String NS_TYPE_ = "vim25:HostVMotionManagerVMotionDiskSpec";
	public final static String TYPE_ = "HostVMotionManagerVMotionDiskSpec";

	/**
	 * The dynamic type
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * The operation to perform on the device
	 */
	public final String OPERATION;
	/**
	 * The file operation to perform on the device
	 */
	public final String FILE_OPERATION;
	/**
	 * The device to be changed
	 */
	public final String DEVICE;
	/**
	 * The device to be changed
	 */
	public final VIRTUAL_DEVICE DEVICE_;
	/**
	 * The profile for the disk device
	 */
	public final String PROFILE;
	/**
	 * Size of the list identified by {@See PROFILE}
	 */
	public final String PROFILE_LENGTH_;
	/**
	 * Size of the list identified by {@See PROFILE}
	 */
	public final String PROFILE_LENGTH_PC;
	/**
	 * The profile for the disk device
	 */
	public final PROFILE_SPEC PROFILE_;
	/**
	 * Backing specification
	 */
	public final String BACKING;
	/**
	 * Backing specification
	 */
	public final VIRTUAL_DEVICE_SPEC_BACKING_SPEC BACKING_;
	/**
	 * Filter specs to be applied to the device
	 */
	public final String FILTER_SPEC;
	/**
	 * Size of the list identified by {@See FILTER_SPEC}
	 */
	public final String FILTER_SPEC_LENGTH_;
	/**
	 * Size of the list identified by {@See FILTER_SPEC}
	 */
	public final String FILTER_SPEC_LENGTH_PC;
	/**
	 * Filter specs to be applied to the device
	 */
	public final BASE_INDEPENDENT_FILTER_SPEC FILTER_SPEC_;
	/**
	 * The change mode
	 */
	public final String CHANGE_MODE;
	/**
	 * The bus number of the controller
	 */
	public final String BUS_NUMBER;
	/**
	 * Type of the controller
	 */
	public final String CONTROLLER_TYPE;
	/**
	 * The parent file name
	 */
	public final String PARENT_FILENAME;
	/**
	 * Whether the parent disk is shared
	 */
	public final String PARENT_SHARED;
	/**
	 * Number of delta links to consolidate
	 */
	public final String NUM_LINKS_TO_CONSOLIDATE;

	/**
	 * Creates a new instance of this definition type
	 * @param lc The location context of the top node of the specified type
	 */
	public VMOTION_MANAGER_VMOTION_DISK_SPEC(final String lc) {
		// The members up to CONTROLLER_TYPE repeat the device spec and NVDIMM spec classes one for
		// one. Nothing shares them, so a change to one path must be copied to the other classes by
		// hand.
		this.DYNAMIC_TYPE = lc + ".dynamicType";
		this.OPERATION = lc+".operation";
		this.FILE_OPERATION = lc+".fileOperation";
		this.DEVICE = lc+".device";
		// The nested device object is given lc plus ".device" as its location context, the same
		// string stored in DEVICE.
		this.DEVICE_ = new VIRTUAL_DEVICE(lc+".device");
		this.PROFILE = lc+".profile";
		// Both size spellings are built from the profile base. The filter-spec list below follows
		// the same pattern.
		this.PROFILE_LENGTH_ = lc + ".profile._length";
		this.PROFILE_LENGTH_PC = lc + ".profile.length";
		this.PROFILE_ = new PROFILE_SPEC(lc+".profile");
		this.BACKING = lc+".backing";
		this.BACKING_ = new VIRTUAL_DEVICE_SPEC_BACKING_SPEC(lc+".backing");
		this.FILTER_SPEC = lc+".filterSpec";
		this.FILTER_SPEC_LENGTH_ = lc + ".filterSpec._length";
		this.FILTER_SPEC_LENGTH_PC = lc + ".filterSpec.length";
		this.FILTER_SPEC_ = new BASE_INDEPENDENT_FILTER_SPEC(lc+".filterSpec");
		this.CHANGE_MODE = lc+".changeMode";
		this.BUS_NUMBER = lc+".busNumber";
		this.CONTROLLER_TYPE = lc+".controllerType";
		// The path uses "parentFilename" with a lowercase n. The NVDIMM class uses the same
		// spelling for its parent file.
		this.PARENT_FILENAME = lc+".parentFilename";
		this.PARENT_SHARED = lc+".parentShared";
		// Only the path is built here, and this class holds or checks no count value.
		this.NUM_LINKS_TO_CONSOLIDATE = lc+".numLinksToConsolidate";
  }
	
	
}
