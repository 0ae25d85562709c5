package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A nodeWwn or portWwn for an HBA is already in use,
 * such as by another VM or host.
 */

 @versionClass(version2.class)
 @wsdlName("VmWwnConflict")
 @propertyOrder({"vm","host","name","wwn"})
public class VmWwnConflict extends InvalidVmConfig {

	private static final long serialVersionUID = 1L;

	// The annotation names the managed type the reference should point to, but the field accepts
	// any ManagedObjectReference.
	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@optional
	@versionClass(version2.class)
	private ManagedObjectReference vm;

	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	private ManagedObjectReference host;

	@optional
	@versionClass(version2.class)
	private String name;

	// This is a Long rather than a long, so null can mean unset; unboxing a null value into a long
	// throws NullPointerException.
	@optional
	@versionClass(version2.class)
	private Long wwn;


	/**
	 *  Default constructor
	 */
	public VmWwnConflict() { }

	/**
	 *  Fields constructor
	 */
	public VmWwnConflict(String property, ManagedObjectReference vm, ManagedObjectReference host, String name, Long wwn) {
		// property is passed to the superclass constructor and this class keeps no field for it.
		// Any of the four remaining values may be null.
		super(property);
		this.vm = vm;
		this.host = host;
		this.name = name;
		this.wwn = wwn;
	}

	/**
	 * The vm property
	 * The VM using the nodeWwn or portWwn specified by this fault.
	 * Unset if that nodeWwn or portWwn is not in use by any VM
	 */
	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@optional
	@versionClass(version2.class)
	public ManagedObjectReference getVm() {
		return this.vm;
	}

	@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
	@optional
	@versionClass(version2.class)
	public void setVm(ManagedObjectReference value) {
		this.vm = value;
	}

	/**
	 * The host property
	 * The host using the nodeWwn or portWwn specified by this fault.
	 * Unset if that nodeWwn or portWwn is not in use by any host.
	 */
	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	public ManagedObjectReference getHost() {
		return this.host;
	}

	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	public void setHost(ManagedObjectReference value) {
		this.host = value;
	}

	/**
	 * The name property
	 * The name of the fabric or other entity that independently allocated
	 * this conflicting nodeWwn  or portWwn. Unset if same fabric/other
	 * entity previously allocated this nodeWwn or portWwn
	 */
	@optional
	@versionClass(version2.class)
	public String getName() {
		return this.name;
	}

	@optional
	@versionClass(version2.class)
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * The wwn property
	 * The newly requested nodeWwn or portWwn that conflicted with
	 * an existing allocation.
	 */
	@optional
	@versionClass(version2.class)
	public Long getWwn() {
		return this.wwn;
	}

	@optional
	@versionClass(version2.class)
	public void setWwn(Long value) {
		this.wwn = value;
	}

	public String toString() {
		// Capacity 160 is only a starting size for four fields.
		StringBuilder buf = new StringBuilder(160);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmWwnConflict").append(":\n");
		buf.append("vm = ");
		// References are printed as class name, '@' and hashCode in hex rather than through their
		// own toString, so their contents never appear here.
		if (this.vm == null) {
			buf.append("null");
		} else {
			// For example, a hashCode of 255 prints as "@ff".
			buf.append(this.vm.getClass().getName())
			.append('@')
			.append(Integer.toHexString(this.vm.hashCode()));
		}
		buf.append(",\n");
		buf.append("host = ");
		if (this.host == null) {
			buf.append("null");
		} else {
			buf.append(this.host.getClass().getName())
			.append('@')
			.append(Integer.toHexString(this.host.hashCode()));
		}
		buf.append(",\n");
		buf.append("name = ").append(this.name).append(",\n");
		// A null wwn prints "null"; any other value prints in decimal, not hex.
		buf.append("wwn = ").append(this.wwn).append("\n");
		buf.append("inherited from ").append(super.toString());
		return buf.toString();
	}
}
