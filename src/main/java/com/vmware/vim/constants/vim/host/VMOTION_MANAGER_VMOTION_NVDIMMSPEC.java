package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.vm.BASE_INDEPENDENT_FILTER_SPEC;
import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_SPEC_BACKING_SPEC;

/**
 * VMOTION_MANAGER_VMOTION_NVDIMMSPEC constants for the
 * Vim.host.VmotionManager.VMotionNVDIMMSpec specification.
 * <p>
 * Spec for specifying a single NVDIMM during a virtual machine relocation.
 */

public final class VMOTION_MANAGER_VMOTION_NVDIMMSPEC {

	/**
	 * TYPE_ is NS_TYPE_ without the vim25 prefix.
	 */
	public final static String NS_TYPE_ = "vim25:HostVMotionManagerVMotionNVDIMMSpec";
	public final static String TYPE_ = "HostVMotionManagerVMotionNVDIMMSpec";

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
	 * The profile for the device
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
	 * The profile for the device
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
	 * The device number
	 */
	public final String DEVICE_NUMBER;
	/**
	 * The filename for the NVDIMM
	 */
	public final String FILENAME;
	/**
	 * The filename for the parent NVDIMM
	 */
	public final String PARENT_FILENAME;

	/**
	 * Creates a new instance of this definition type
	 * @param lc The location context of the top node of the specified type
	 */
	public VMOTION_MANAGER_VMOTION_NVDIMMSPEC(final String lc) {
		// The leading members match the device and disk spec classes and are built the same way.
		// The three NVDIMM paths follow CONTROLLER_TYPE, so with lc "n", FILENAME is "n.filename".
		this.DYNAMIC_TYPE = lc + ".dynamicType";
		this.OPERATION = lc+".operation";
		this.FILE_OPERATION = lc+".fileOperation";
		this.DEVICE = lc+".device";
		// The nested objects are constructed eagerly from lc plus their base. Each instance
		// therefore builds its device, profile, backing and filter-spec objects at once.
		this.DEVICE_ = new VIRTUAL_DEVICE(lc+".device");
		this.PROFILE = lc+".profile";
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
		// deviceNumber names a single value, so unlike profile and filterSpec it has no size
		// paths.
		this.DEVICE_NUMBER = lc+".deviceNumber";
		// FILENAME and PARENT_FILENAME differ only by the "parent" prefix, and both use the
		// lowercase "filename" spelling.
		this.FILENAME = lc+".filename";
		this.PARENT_FILENAME = lc+".parentFilename";
  }
	
	
}
