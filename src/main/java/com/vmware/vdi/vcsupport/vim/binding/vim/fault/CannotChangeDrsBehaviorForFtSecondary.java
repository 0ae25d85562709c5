/*
 * Records which virtual machine a fault-tolerance issue concerns, as a managed object reference
 * plus a name, both set through the two-argument constructor or the setters. The managedObjectType
 * annotation on the field and its accessors ties the reference to the VirtualMachine type.
 * propertyOrder lists vm before vmName, and toString prints both in that order ahead of the
 * parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("CannotChangeDrsBehaviorForFtSecondary")
@propertyOrder({ "vm", "vmName" })
public class CannotChangeDrsBehaviorForFtSecondary extends
		VmFaultToleranceIssue {

	private static final long serialVersionUID = 1L;

	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version6.class)
	private ManagedObjectReference vm;

	@versionClass(version6.class)
	private String vmName;

	public CannotChangeDrsBehaviorForFtSecondary() {}

	public CannotChangeDrsBehaviorForFtSecondary(
		ManagedObjectReference vm, 
		String vmName
	) {
		// The parent keeps its no-argument construction, and neither argument is checked, so
		// either may be null.
		this.vm = vm;
		this.vmName = vmName;
	}

	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version6.class)
	public ManagedObjectReference getVm() {
		return this.vm;
	}

	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version6.class)
	public void setVm(ManagedObjectReference vm) {
		this.vm = vm;
	}

	@versionClass(version6.class)
	public String getVmName() {
		return this.vmName;
	}

	@versionClass(version6.class)
	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder(80);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotChangeDrsBehaviorForFtSecondary");
		builder.append(":\n");
		
		builder.append("vm = ");
		
		// vm is shown as its class name and hex hash, not through its own toString. vmName below
		// is appended as is, so a null name shows as "null".
		if (vm == null) {
			builder.append("null");
		} else {
			builder.append(vm.getClass().getName());
			builder.append("@");
			builder.append(Integer.toHexString(vm.hashCode()));
		}
		
		builder.append(",\n");

		builder.append("vmName = ");
		builder.append(vmName);
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
