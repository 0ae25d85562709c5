/*
 * Names the virtual machine tied to a fault-tolerance issue through two fields: a managed object
 * reference annotated as a VirtualMachine, and a name string. Both are filled by the two-argument
 * constructor or their setters, and propertyOrder puts vm ahead of vmName. toString walks the
 * fields in that same order, then appends the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("CannotChangeHaSettingsForFtSecondary")
@propertyOrder({ "vm", "vmName" })

public class CannotChangeHaSettingsForFtSecondary extends
		VmFaultToleranceIssue {

	private static final long serialVersionUID = 1L;

	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version6.class)
	private ManagedObjectReference vm;

	@versionClass(version6.class)
	private String vmName;

	public CannotChangeHaSettingsForFtSecondary() {}

	public CannotChangeHaSettingsForFtSecondary(
		ManagedObjectReference vm, 
		String vmName
	) {
		// No validation happens here and the parent gets its default construction, so a null for
		// either argument is stored as given.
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
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotChangeHaSettingsForFtSecondary");
		builder.append(":\n");
		
		builder.append("vm = ");
		
		if (vm == null) {
			builder.append("null");
		} else {
			builder.append(vm.getClass().getName());
			builder.append("@");
			builder.append(Integer.toHexString(vm.hashCode()));
		}
		
		// For example, a reference whose hashCode is 42 and the name "db01" yield "vm =
		// <class>@2a", a comma and line break, then "vmName = db01".
		builder.append(",\n");

		builder.append("vmName = ");
		builder.append(vmName);

		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
