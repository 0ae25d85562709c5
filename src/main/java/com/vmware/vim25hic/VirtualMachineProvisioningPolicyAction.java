package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration Name: VirtualMachineProvisioningPolicyAction
 */
@XmlType(name = "VirtualMachineProvisioningPolicyAction")
@XmlEnum
public enum VirtualMachineProvisioningPolicyAction {

	/**
	 * Indicate that the config item should be kept.
	 * 
	 */
	@XmlEnumValue("keep")
	KEEP("keep"),

	/**
	 * Indicate that the config item should be removed.
	 * 
	 */
	@XmlEnumValue("remove")
	REMOVE("remove");
	/**
	 * Wire text returned by value(); it must stay equal to each constant's XmlEnumValue.
	 */
	private final String value;

	VirtualMachineProvisioningPolicyAction(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches the exact, case-sensitive wire string; "Keep" or any unknown string throws
	 * IllegalArgumentException, and null throws too rather than returning null.
	 */
	public static VirtualMachineProvisioningPolicyAction fromValue(String v) {
		for (VirtualMachineProvisioningPolicyAction c : VirtualMachineProvisioningPolicyAction
				.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
