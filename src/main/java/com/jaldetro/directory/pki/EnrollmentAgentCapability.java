/*
 * Lists the enrollment agent capability levels, each paired with a fixed integer code from 0 to 4
 * that getValue returns.
 */
package com.jaldetro.directory.pki;

public enum EnrollmentAgentCapability {

	NONE(0),
	ENROLLMENT_AGENT_INVALID(1),
	ENROLLMENT_AGENT_MANUAL(2),
	ENROLLMENT_AGENT_MACHINE(3),
	ENROLLMENT_AGENT_USER(4);

	private int value;

	EnrollmentAgentCapability(int value) {
		this.value = value;
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

}
