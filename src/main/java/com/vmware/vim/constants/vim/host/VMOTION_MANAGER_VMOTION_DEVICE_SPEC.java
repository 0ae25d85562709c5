package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.vm.BASE_INDEPENDENT_FILTER_SPEC;
import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_SPEC_BACKING_SPEC;

/**
 * VMOTION_MANAGER_VMOTION_DEVICE_SPEC constants for the
 * Vim.host.VmotionManager.VMotionDeviceSpec specification.
 * <p>
 * Specifies a device configuration change used during vMotion.
 */

public final class VMOTION_MANAGER_VMOTION_DEVICE_SPEC {

	/**
	 * TYPE_ is NS_TYPE_ without the vim25 prefix.
	 */
	public final static String NS_TYPE_ = "vim25:HostVMotionManagerVMotionDeviceSpec";
	public final static String TYPE_ = "HostVMotionManagerVMotionDeviceSpec";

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
	 * Creates a new instance of this definition type
	 * @param lc The location context of the top node of the specified type
	 */
	public VMOTION_MANAGER_VMOTION_DEVICE_SPEC(final String lc) {
		// Paths are lc, a dot and the property name. With lc "d", the controller type path is
		// "d.controllerType".
		this.DYNAMIC_TYPE = lc + ".dynamicType";
		this.OPERATION = lc+".operation";
		this.FILE_OPERATION = lc+".fileOperation";
		this.DEVICE = lc+".device";
		// DEVICE and DEVICE_ share the base "device". The string names the property, and the
		// nested object gets that same string as its own location context.
		this.DEVICE_ = new VIRTUAL_DEVICE(lc+".device");
		this.PROFILE = lc+".profile";
		// The profile and filter-spec lists each get the "._length" and ".length" size paths, next
		// to a nested object built from the same base.
		this.PROFILE_LENGTH_ = lc + ".profile._length";
		this.PROFILE_LENGTH_PC = lc + ".profile.length";
		this.PROFILE_ = new PROFILE_SPEC(lc+".profile");
		this.BACKING = lc+".backing";
		// Backing is a single value, not a list, so it has no size paths.
		this.BACKING_ = new VIRTUAL_DEVICE_SPEC_BACKING_SPEC(lc+".backing");
		this.FILTER_SPEC = lc+".filterSpec";
		this.FILTER_SPEC_LENGTH_ = lc + ".filterSpec._length";
		this.FILTER_SPEC_LENGTH_PC = lc + ".filterSpec.length";
		this.FILTER_SPEC_ = new BASE_INDEPENDENT_FILTER_SPEC(lc+".filterSpec");
		this.CHANGE_MODE = lc+".changeMode";
		this.BUS_NUMBER = lc+".busNumber";
		this.CONTROLLER_TYPE = lc+".controllerType";
  }
	
	
}
