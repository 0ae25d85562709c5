/*
 * Holds the inputs for registering a virtual machine as a Context: an optional name, the path
 * name, the destination VmLocation, a template flag and an optional reference to the destination
 * VM. All members are tagged version7, and the property order is fixed by @propertyOrder.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * The RegisterContext of a VM.
 *
 */
@versionClass(version7.class)  @wsdlName(value = "VpxVmprovRegisterContext" )
@data
@propertyOrder(value= {"vmName", "vmPathName", "dstLocation",
	"isTemplate", "dstVm"
})

public interface RegisterContext extends Context {

	// Optional, unlike vmPathName below, which carries no optional tag.
	@optional
	@versionClass(version7.class) 
	String getVmName();
	@optional
	@versionClass(version7.class) 
	void setVmName(String vmName);

	@versionClass(version7.class) 
	String getVmPathName();
	@versionClass(version7.class) 
	void setVmPathName(String vmPathName);

	@versionClass(version7.class) 
	VmLocation getDstLocation();
	@versionClass(version7.class) 
	void setDstLocation(VmLocation dstLocation);

	// Named isIsTemplate because the property itself is called isTemplate.
	@versionClass(version7.class) 
	boolean isIsTemplate();
	@versionClass(version7.class) 
	void setIsTemplate(boolean isTemplate);

	// Optional VirtualMachine reference, so it may be null when no destination VM is known.
	@managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine" )
	@optional
	@versionClass(version7.class) 
	ManagedObjectReference getDstVm();
	@managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine" )
	@optional
	@versionClass(version7.class) 
	void setDstVm(ManagedObjectReference dstVm);
}
