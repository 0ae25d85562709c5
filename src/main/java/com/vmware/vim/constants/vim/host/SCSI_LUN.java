/*
 * Builds the dotted property paths of a ScsiLun value from one prefix given to the constructor.
 * Child objects for descriptor, durable name, alternate name and capabilities get prefixes that
 * extend this one. The same field list appears again at the head of SCSI_DISK, written out there
 * rather than shared.
 */
package com.vmware.vim.constants.vim.host;

public final class SCSI_LUN { 
	public static final String NS_TYPE_ = "vim25:ScsiLun";
	public static final String TYPE_ = "ScsiLun";

	/**
	 * Fields with a trailing underscore hold a child path object. A LENGTH_ and LENGTH_PC pair
	 * goes with each of descriptor, alternateName, standardInquiry and operationalState, and the
	 * two differ only in their last segment, "._length" versus ".length". DURABLE_NAME has no
	 * length pair while ALTERNATE_NAME has one, though both use SCSI_LUN_DURABLE_NAME for their
	 * children.
	 */
	public final String DYNAMIC_TYPE ; 	public final String DEVICE_NAME ; 	public final String DEVICE_TYPE ; 	public final String KEY ; 	public final String UUID ; 		public final String DESCRIPTOR ; 		public final String DESCRIPTOR_LENGTH_ ; 		public final String DESCRIPTOR_LENGTH_PC ; 		public final SCSI_LUN_DESCRIPTOR DESCRIPTOR_ ; 	public final String CANONICAL_NAME ; 	public final String DISPLAY_NAME ; 	public final String LUN_TYPE ; 	public final String VENDOR ; 	public final String MODEL ; 	public final String REVISION ; 	public final String SCSI_LEVEL ; 	public final String SERIAL_NUMBER ; 		public final String DURABLE_NAME ; 		public final SCSI_LUN_DURABLE_NAME DURABLE_NAME_ ; 		public final String ALTERNATE_NAME ; 		public final String ALTERNATE_NAME_LENGTH_ ; 		public final String ALTERNATE_NAME_LENGTH_PC ; 		public final SCSI_LUN_DURABLE_NAME ALTERNATE_NAME_ ; 		public final String STANDARD_INQUIRY ; 		public final String STANDARD_INQUIRY_LENGTH_ ; 		public final String STANDARD_INQUIRY_LENGTH_PC ; 	public final String QUEUE_DEPTH ; 		public final String OPERATIONAL_STATE ; 		public final String OPERATIONAL_STATE_LENGTH_ ; 		public final String OPERATIONAL_STATE_LENGTH_PC ; 		public final String CAPABILITIES ; 		public final SCSI_LUN_CAPABILITIES CAPABILITIES_ ; 	public final String V_STORAGE_SUPPORT ; 	public final String PROTOCOL_ENDPOINT ; 	public final String PERENNIALLY_RESERVED ; 	public final String CLUSTERED_VMDK_SUPPORTED ; 	public final String APPLICATION_PROTOCOL ; 	public final String DISPERSED_NS ; 

	/**
	 * With the prefix "lun", DESCRIPTOR_LENGTH_PC is "lun.descriptor.length" and
	 * DESCRIPTOR_.QUALITY is "lun.descriptor.quality". CAPABILITIES_.UPDATE_DISPLAY_NAME_SUPPORTED
	 * is "lun.capabilities.updateDisplayNameSupported". The prefix is neither checked nor trimmed,
	 * so a trailing dot in it produces a doubled dot in every path.
	 */
	public SCSI_LUN(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.DEVICE_NAME = pc + ".deviceName" ; 		this.DEVICE_TYPE = pc + ".deviceType" ; 		this.KEY = pc + ".key" ; 		this.UUID = pc + ".uuid" ; 			this.DESCRIPTOR = pc + ".descriptor" ; 			this.DESCRIPTOR_LENGTH_ = pc + ".descriptor._length" ; 			this.DESCRIPTOR_LENGTH_PC = pc + ".descriptor.length" ; 			this.DESCRIPTOR_ = new SCSI_LUN_DESCRIPTOR( pc + ".descriptor"); 		this.CANONICAL_NAME = pc + ".canonicalName" ; 		this.DISPLAY_NAME = pc + ".displayName" ; 		this.LUN_TYPE = pc + ".lunType" ; 		this.VENDOR = pc + ".vendor" ; 		this.MODEL = pc + ".model" ; 		this.REVISION = pc + ".revision" ; 		this.SCSI_LEVEL = pc + ".scsiLevel" ; 		this.SERIAL_NUMBER = pc + ".serialNumber" ; 			this.DURABLE_NAME = pc + ".durableName" ; 			this.DURABLE_NAME_ = new SCSI_LUN_DURABLE_NAME( pc + ".durableName"); 			this.ALTERNATE_NAME = pc + ".alternateName" ; 			this.ALTERNATE_NAME_LENGTH_ = pc + ".alternateName._length" ; 			this.ALTERNATE_NAME_LENGTH_PC = pc + ".alternateName.length" ; 			this.ALTERNATE_NAME_ = new SCSI_LUN_DURABLE_NAME( pc + ".alternateName"); 			this.STANDARD_INQUIRY = pc + ".standardInquiry" ; 			this.STANDARD_INQUIRY_LENGTH_ = pc + ".standardInquiry._length" ; 			this.STANDARD_INQUIRY_LENGTH_PC = pc + ".standardInquiry.length" ; 		this.QUEUE_DEPTH = pc + ".queueDepth" ; 			this.OPERATIONAL_STATE = pc + ".operationalState" ; 			this.OPERATIONAL_STATE_LENGTH_ = pc + ".operationalState._length" ; 			this.OPERATIONAL_STATE_LENGTH_PC = pc + ".operationalState.length" ; 			this.CAPABILITIES = pc + ".capabilities" ; 			this.CAPABILITIES_ = new SCSI_LUN_CAPABILITIES( pc + ".capabilities"); 		this.V_STORAGE_SUPPORT = pc + ".vStorageSupport" ; 		this.PROTOCOL_ENDPOINT = pc + ".protocolEndpoint" ; 		this.PERENNIALLY_RESERVED = pc + ".perenniallyReserved" ; 		this.CLUSTERED_VMDK_SUPPORTED = pc + ".clusteredVmdkSupported" ; 		this.APPLICATION_PROTOCOL = pc + ".applicationProtocol" ; 		this.DISPERSED_NS = pc + ".dispersedNs" ; 	} 
}
