package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration Name: VirtualMachineProvisioningPolicyOpType
 */
@XmlType(name = "VirtualMachineProvisioningPolicyOpType")
@XmlEnum
public enum VirtualMachineProvisioningPolicyOpType {

	/**
	 * Cloning a virtual machine into a new virtual machine.
	 * 
	 */
	@XmlEnumValue("clone")
	CLONE("clone"),

	/**
	 * Migration of a virtual machine with a relocate spec.
	 * 
	 */
	@XmlEnumValue("migrate")
	MIGRATE("migrate"),

	/**
	 * Create secondary VM.
	 * 
	 */
	@XmlEnumValue("createSecondary")
	CREATE_SECONDARY("createSecondary"),

	/**
	 * Create fork child vm.
	 * 
	 */
	@XmlEnumValue("createForkChild")
	CREATE_FORK_CHILD("createForkChild"),

	/**
	 * InstantClone.
	 * 
	 */
	@XmlEnumValue("instantClone")
	INSTANT_CLONE("instantClone");
	/**
	 * Wire text returned by value(); it must stay equal to each constant's XmlEnumValue.
	 */
	private final String value;

	VirtualMachineProvisioningPolicyOpType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match on the wire string, so "instantClone" gives INSTANT_CLONE but
	 * "instantclone" throws IllegalArgumentException; null also throws.
	 */
	public static VirtualMachineProvisioningPolicyOpType fromValue(String v) {
		for (VirtualMachineProvisioningPolicyOpType c : VirtualMachineProvisioningPolicyOpType
				.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
