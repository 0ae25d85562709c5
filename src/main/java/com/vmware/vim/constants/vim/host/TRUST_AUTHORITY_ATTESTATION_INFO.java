/*
 * Builds dotted paths for HostTrustAuthorityAttestationInfo from one prefix. The messages array
 * gets a base path, two length paths and a LOCALIZABLE_MESSAGE from another package. That object
 * is built on the same messages path, so its own paths extend it.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class TRUST_AUTHORITY_ATTESTATION_INFO {
	public static final String TYPE_ = ""
			+ "HostTrustAuthorityAttestationInfo";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTrustAuthorityAttestationInfo";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>attestationStatus</b> : attribute
	 */
	public final String ATTESTATION_STATUS;
	/**
	 * <b>serviceId</b> : attribute
	 */
	public final String SERVICE_ID;
	/**
	 * <b>attestedAt</b> : attribute
	 */
	public final String ATTESTED_AT;
	/**
	 * <b>attestedUntil</b> : attribute
	 */
	public final String ATTESTED_UNTIL;
	/**
	 * <b>messages</b> : attribute
	 */
	public final String MESSAGES;
	/**
	 * With prefix "a" these are "a.messages._length" and "a.messages.length".
	 */
	public final String MESSAGES_LENGTH_;
	public final String MESSAGES_LENGTH_PC;
	/**
	 * Rooted at the array path itself, with no element index in its prefix.
	 */
	public final LOCALIZABLE_MESSAGE MESSAGES_;
	/**
	 * attestedAt and attestedUntil each get their own path, for example "a.attestedAt" and
	 * "a.attestedUntil".
	 */
	public TRUST_AUTHORITY_ATTESTATION_INFO (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		ATTESTATION_STATUS = p + ".attestationStatus";
		SERVICE_ID = p + ".serviceId";
		ATTESTED_AT = p + ".attestedAt";
		ATTESTED_UNTIL = p + ".attestedUntil";
		MESSAGES = p + ".messages";
		MESSAGES_LENGTH_ = p + ".messages._length";
		MESSAGES_LENGTH_PC = p + ".messages.length";
		MESSAGES_ = new LOCALIZABLE_MESSAGE(p + ".messages");
	}
}
