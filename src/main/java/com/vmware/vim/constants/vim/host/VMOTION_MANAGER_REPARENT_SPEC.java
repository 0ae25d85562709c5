/*
 * Builds property paths for a HostVMotionManagerReparentSpec from a base string, using nested
 * helper types from the vm and vm.device constants packages. Plain String fields are the base plus
 * one suffix. The disk backing info and filter spec properties also get helper objects on the same
 * path, and the filter spec array gets two length paths.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.vm.BASE_INDEPENDENT_FILTER_SPEC;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_BACKING_INFO;

public final class VMOTION_MANAGER_REPARENT_SPEC { 
	
	// Type name 
	public static final String NS_TYPE_ = "vim25:HostVMotionManagerReparentSpec";
	
	public static final String TYPE_ = "HostVMotionManagerReparentSpec";

	// Property constants 
	
	public final String DYNAMIC_TYPE;
	public final String BUS_NUMBER;
	public final String UNIT_NUMBER;
	public final String FILENAME;
   	public final String TRANSFORM;
   	public final String DISK_BACKING_INFO;
   	public final VIRTUAL_DEVICE_BACKING_INFO DISK_BACKING_INFO_;
   	public final String CONTROLLER_TYPE;
   	public final String PARENT_FILENAME;
   	public final String PARENT_SHARED;
   	public final String NUM_LINKS_TO_CONSOLIDATE;
   	public final String STORAGE_POLICY;
   	public final String FILTER_SPEC;
   	public final String FILTER_SPEC_LENGTH_;
   	public final String FILTER_SPEC_LENGTH_PC;
	public final BASE_INDEPENDENT_FILTER_SPEC FILTER_SPEC_;
	
	public VMOTION_MANAGER_REPARENT_SPEC(String base) {
		DYNAMIC_TYPE = base + ".dynamicType";
		BUS_NUMBER = base + ".busNumber";
		UNIT_NUMBER = base + ".unitNumber";
		FILENAME = base + ".filename";
		TRANSFORM = base + ".transform";
		DISK_BACKING_INFO = base + ".diskBackingInfo";
		// The VIRTUAL_DEVICE_BACKING_INFO helper receives the same base.diskBackingInfo string as
		// DISK_BACKING_INFO, so its paths nest under that property.
		DISK_BACKING_INFO_ = new VIRTUAL_DEVICE_BACKING_INFO(base + ".diskBackingInfo");
		CONTROLLER_TYPE = base + ".controllerType";
		PARENT_FILENAME = base + ".parentFilename";
		PARENT_SHARED = base + ".parentShared";
		NUM_LINKS_TO_CONSOLIDATE = base + ".numLinksToConsolidate";
		STORAGE_POLICY = base + ".storagePolicy";
		FILTER_SPEC = base + ".filterSpec";
		// With base "rp", these give "rp.filterSpec._length" and "rp.filterSpec.length".
		// FILTER_SPEC_ then roots its own paths at "rp.filterSpec".
		FILTER_SPEC_LENGTH_ = base + ".filterSpec._length";
		FILTER_SPEC_LENGTH_PC = base + ".filterSpec.length";
		FILTER_SPEC_ = new BASE_INDEPENDENT_FILTER_SPEC(base + ".filterSpec");
	}
}
