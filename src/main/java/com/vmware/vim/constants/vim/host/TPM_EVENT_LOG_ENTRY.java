/*
 * Builds dotted paths for HostTpmEventLogEntry and nests a TPM_EVENT_DETAILS, so paths below
 * eventDetails can be reached through one object.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_EVENT_LOG_ENTRY {
	public static final String TYPE_ = ""
			+ "HostTpmEventLogEntry";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmEventLogEntry";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>pcrIndex</b> : attribute
	 */
	public final String PCR_INDEX;
	/**
	 * <b>eventDetails</b> : attribute
	 */
	public final String EVENT_DETAILS;
	/**
	 * Shares the prefix of EVENT_DETAILS, so with prefix "x" its DATA_HASH reads
	 * "x.eventDetails.dataHash".
	 */
	public final TPM_EVENT_DETAILS EVENT_DETAILS_;
	public TPM_EVENT_LOG_ENTRY (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		PCR_INDEX = p + ".pcrIndex";
		EVENT_DETAILS = p + ".eventDetails";
		EVENT_DETAILS_ = new TPM_EVENT_DETAILS(p + ".eventDetails");
	}
}
