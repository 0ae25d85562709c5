/*
 * Fault carrying a virtual machine reference and its name, annotated with WSDL name, version class
 * and a property order listing vm before vmName. Both fields come from the two-argument
 * constructor or the setters, and toString prints them in that order, then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("NoHostSuitableForFtSecondary")
@propertyOrder({
        "vm",
        "vmName",
})
public class NoHostSuitableForFtSecondary extends VmFaultToleranceIssue {
	private static final long serialVersionUID = 1L;

	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version5.class)
	private ManagedObjectReference vm;

	@versionClass(version5.class)
	private String vmName;

	public NoHostSuitableForFtSecondary() {
	}


	// The superclass gets only its no-arg constructor here, so inherited fields stay at its
	// defaults.
	public NoHostSuitableForFtSecondary(ManagedObjectReference vm, String vmName) {
		this.vm = vm;
		this.vmName = vmName;
	}

	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version5.class)
	public ManagedObjectReference getVm() {
		return this.vm;
	}

	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version5.class)
	public void setVm(ManagedObjectReference vm) {
		this.vm = vm;
	}

	@versionClass(version5.class)
	public String getVmName() {
		return this.vmName;
	}

	@versionClass(version5.class)
	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(80);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoHostSuitableForFtSecondary");
		sb.append(":\n");
		sb.append("vm = ");
		// The reference is shown as class name and hex hash code rather than through its own
		// toString; null prints as null.
		if (this.vm == null) {
			sb.append("null");
		} else {
			sb.append(this.vm.getClass().getName()).append("@").append(Integer.toHexString(this.vm.hashCode()));
		}
		// The comma and newline separate the two fields; vmName, if null, is appended as the text
		// null.
		sb.append(",\n");
		sb.append("vmName = ");
		sb.append(this.vmName);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}

}
