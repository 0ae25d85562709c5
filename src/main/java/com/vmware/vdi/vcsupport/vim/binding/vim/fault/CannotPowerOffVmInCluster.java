/*
 * Fault record, a subtype of InvalidState bound to the WSDL name CannotPowerOffVmInCluster, that
 * carries three values: an operation string, a reference to a VirtualMachine managed object, and
 * that machine's name. Values come in through either the three-argument constructor or the
 * setters, and toString prints them in declaration order before the inherited text. The nested
 * Operation enum lists four operation names, while the operation field itself is a plain String.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("CannotPowerOffVmInCluster")
@propertyOrder({ "operation", "vm", "vmName", })
public class CannotPowerOffVmInCluster extends InvalidState {
	private static final long serialVersionUID = 1L;
	@versionClass(version7.class)
	private String operation;
	// The annotation marks this reference as pointing at a VirtualMachine; this class does not
	// check the type.
	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version7.class)
	private ManagedObjectReference vm;
	@versionClass(version7.class)
	private String vmName;

	public CannotPowerOffVmInCluster() {
	}

	// Stores the three values as given, without null or format checks; the no-argument constructor
	// leaves all three null.
	public CannotPowerOffVmInCluster(String operation, ManagedObjectReference vm, String vmName) {
		this.operation = operation;
		this.vm = vm;
		this.vmName = vmName;
	}

	@versionClass(version7.class)
	public String getOperation() {
		return this.operation;
	}

	@versionClass(version7.class)
	public void setOperation(String operation) {
		this.operation = operation;
	}

	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version7.class)
	public ManagedObjectReference getVm() {
		return this.vm;
	}

	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@versionClass(version7.class)
	public void setVm(ManagedObjectReference vm) {
		this.vm = vm;
	}

	@versionClass(version7.class)
	public String getVmName() {
		return this.vmName;
	}

	@versionClass(version7.class)
	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String toString() {
	    StringBuilder buf = new StringBuilder(120);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotPowerOffVmInCluster").append(":\n");
		buf.append("operation = ").append(this.operation).append(",\n");
		buf.append("vm = ");
		// The reference prints as its class name plus its hashCode in hex, not through its own
		// toString; a hashCode of 255 prints as ...@ff, and a null reference prints as null.
		if (this.vm == null) {
		    buf.append("null");
		} else {
			buf.append(this.vm.getClass().getName())
			        .append("@")
			        .append(Integer.toHexString(this.vm.hashCode()));
		}
		buf.append(",\n");
		buf.append("vmName = ").append(this.vmName).append("\n");
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}

	// Bound to the WSDL enum CannotPowerOffVmInClusterOperation, with its constants declared in
	// the order suspend, powerOff, guestShutdown, guestSuspend.
	@versionClass(version7.class)
	@wsdlName("CannotPowerOffVmInClusterOperation")
	public static enum Operation {
		suspend,
		powerOff,
		guestShutdown,
		guestSuspend,
	}
}
