/*
 * Builds, for a virtual TPM device, the dotted property paths a caller can name, each formed by
 * appending a fixed suffix to the prefix given to the constructor. Composite properties get both a
 * plain path string and a nested helper constructed with that same path as its own prefix, so
 * deeper paths chain outward from it. All fields are final and set once, and instances hold no
 * other state.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_TPM {
	/**
	 * Namespace-qualified type name; TYPE_ below is the same name without the vim25 prefix.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualTPM";
	public static final String TYPE_ = "VirtualTPM";

	/**
	 * With prefix "tpm", KEY becomes "tpm.key" and BACKING_ receives "tpm.backing", so its own
	 * paths start there. A null prefix is concatenated by Java as the text "null", giving
	 * "null.key", and an empty one gives ".key".
	 */
	public VIRTUAL_TPM(String tPrefix) {
		DEVICE_INFO_ = new DESCRIPTION(tPrefix + ".deviceInfo");
		BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(tPrefix + ".backing");
		CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(tPrefix + ".connectable");
		SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(tPrefix + ".slotInfo");
		DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(tPrefix + ".deviceGroupInfo");
		DYNAMIC_TYPE = tPrefix + ".dynamicType";
		KEY = tPrefix + ".key";
		DEVICE_INFO = tPrefix + ".deviceInfo";
		BACKING = tPrefix + ".backing";
		CONNECTABLE = tPrefix + ".connectable";
		SLOT_INFO = tPrefix + ".slotInfo";
		CONTROLLER_KEY = tPrefix + ".controllerKey";
		UNIT_NUMBER = tPrefix + ".unitNumber";
		NUMA_NODE = tPrefix + ".numaNode";
		DEVICE_GROUP_INFO = tPrefix + ".deviceGroupInfo";
		ENDORSEMENT_KEY_CERTIFICATE_SIGNING_REQUEST = tPrefix + ".endorsementKeyCertificateSigningRequest";
		// Each array property gets three paths: the array itself, one ending in "._length" and one
		// ending in ".length", e.g. "tpm.endorsementKeyCertificate._length".
		ENDORSEMENT_KEY_CERTIFICATE_SIGNING_REQUEST_LENGTH_ = tPrefix + ".endorsementKeyCertificateSigningRequest._length";
		ENDORSEMENT_KEY_CERTIFICATE_SIGNING_REQUEST_LENGTH_PC = tPrefix + ".endorsementKeyCertificateSigningRequest.length";
		ENDORSEMENT_KEY_CERTIFICATE = tPrefix + ".endorsementKeyCertificate";
		ENDORSEMENT_KEY_CERTIFICATE_LENGTH_ = tPrefix + ".endorsementKeyCertificate._length";
		ENDORSEMENT_KEY_CERTIFICATE_LENGTH_PC = tPrefix + ".endorsementKeyCertificate.length";
	}

	public final DESCRIPTION DEVICE_INFO_;
	public final VIRTUAL_DEVICE_BACKING_INFO BACKING_;
	public final VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
	public final VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
	public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String DEVICE_INFO;
	public final String BACKING;
	public final String CONNECTABLE;
	public final String SLOT_INFO;
	public final String CONTROLLER_KEY;
	public final String UNIT_NUMBER;
	public final String NUMA_NODE;
	public final String DEVICE_GROUP_INFO;
	public final String ENDORSEMENT_KEY_CERTIFICATE_SIGNING_REQUEST;
	public final String ENDORSEMENT_KEY_CERTIFICATE_SIGNING_REQUEST_LENGTH_;
	public final String ENDORSEMENT_KEY_CERTIFICATE_SIGNING_REQUEST_LENGTH_PC;
	public final String ENDORSEMENT_KEY_CERTIFICATE;
	public final String ENDORSEMENT_KEY_CERTIFICATE_LENGTH_;
	public final String ENDORSEMENT_KEY_CERTIFICATE_LENGTH_PC;
}
