package com.vmware.vim.constants.vim;

/**
 * The {@link NfcService} is a utility class which is needed to facilitate export
 * of files, for example to an OVF package.<br>
 * Files on some datastores are not usually accessed through URL's, and this
 * service can be used to serve those files. Data retrieved this way may be saved
 * to a disk or further uploaded to another server.<br>
 * A {@link NFC_LEASE} object retrieved from one of the export methods supported by
 * this service contains URL's to the files to be exported.
 * 
 *
 */
public final class NFC_SERVICE {
	/**
	 * Name of the type represented by XML element {@code vim:NfcService}
	 */
	public final static String NS_TYPE_ = "vim25:NfcService";
	/**
	 * Unqualified type name, equal to NS_TYPE_ without "vim25:".
	 */
	public final static String TYPE_ = "NfcService";
	/**
	 * Static root paths with no prefix and no nested objects. Each is a single property name on
	 * the service itself.
	 */
	public final static String STREAMING_MEMORY_CAPACITY = "streamingMemoryCapacity";
	public final static String TOTAL_MEMORY_CAPACITY = "totalMemoryCapacity";
}
