/*
 * Builds, from one prefix passed to the constructor, the dotted property-path strings for each
 * property of a HostScsiDisk value. It also builds typed child objects that carry the same scheme
 * down into nested values. Construction is the only step. The constructor appends a fixed suffix
 * to the prefix for each field. For each nested value it creates a child object whose prefix is
 * this object's path to that value, so paths compose to any depth.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.vsan.host.VSAN_DISK_INFO;

public final class SCSI_DISK { 
	/**
	 * The two static names for the type, with and without the vim25 namespace prefix, do not
	 * depend on any instance or prefix.
	 */
	public static final String NS_TYPE_ = "vim25:HostScsiDisk";
	public static final String TYPE_ = "HostScsiDisk";

	/**
	 * The field list repeats the ScsiLun fields of SCSI_LUN and then adds disk-only ones from
	 * CAPACITY onward. Nothing is inherited, so a change to SCSI_LUN's paths does not reach this
	 * class. Properties such as descriptor get three strings: the base path, a LENGTH_ path ending
	 * in "._length" and a LENGTH_PC path ending in ".length". The String field VSAN_DISK_INFO has
	 * the same name as the imported type. In an expression Java resolves that bare name to the
	 * field, and only type contexts such as a new expression reach the class.
	 */
	public final String DYNAMIC_TYPE ; 	public final String DEVICE_NAME ; 	public final String DEVICE_TYPE ; 	public final String KEY ; 	public final String UUID ; 		public final String DESCRIPTOR ; 		public final String DESCRIPTOR_LENGTH_ ; 		public final String DESCRIPTOR_LENGTH_PC ; 		public final SCSI_LUN_DESCRIPTOR DESCRIPTOR_ ; 	public final String CANONICAL_NAME ; 	public final String DISPLAY_NAME ; 	public final String LUN_TYPE ; 	public final String VENDOR ; 	public final String MODEL ; 	public final String REVISION ; 	public final String SCSI_LEVEL ; 	public final String SERIAL_NUMBER ; 		public final String DURABLE_NAME ; 		public final SCSI_LUN_DURABLE_NAME DURABLE_NAME_ ; 		public final String ALTERNATE_NAME ; 		public final String ALTERNATE_NAME_LENGTH_ ; 		public final String ALTERNATE_NAME_LENGTH_PC ; 		public final SCSI_LUN_DURABLE_NAME ALTERNATE_NAME_ ; 		public final String STANDARD_INQUIRY ; 		public final String STANDARD_INQUIRY_LENGTH_ ; 		public final String STANDARD_INQUIRY_LENGTH_PC ; 	public final String QUEUE_DEPTH ; 		public final String OPERATIONAL_STATE ; 		public final String OPERATIONAL_STATE_LENGTH_ ; 		public final String OPERATIONAL_STATE_LENGTH_PC ; 		public final String CAPABILITIES ; 		public final SCSI_LUN_CAPABILITIES CAPABILITIES_ ; 	public final String V_STORAGE_SUPPORT ; 	public final String PROTOCOL_ENDPOINT ; 	public final String PERENNIALLY_RESERVED ; 	public final String CLUSTERED_VMDK_SUPPORTED ; 	public final String APPLICATION_PROTOCOL ; 	public final String DISPERSED_NS ; 	public final String CAPACITY ; 		public final DISK_DIMENSIONS_LBA CAPACITY_ ; 	public final String DEVICE_PATH ; 	public final String SSD ; 	public final String LOCAL_DISK ; 	public final String PHYSICAL_LOCATION ; 		public final String PHYSICAL_LOCATION_LENGTH_ ; 		public final String PHYSICAL_LOCATION_LENGTH_PC ; 	public final String EMULATED_DIXDIFENABLED ; 	public final String VSAN_DISK_INFO ; 		public final VSAN_DISK_INFO VSAN_DISK_INFO_ ; 	public final String SCSI_DISK_TYPE ; 

	/**
	 * Every path is the prefix plus one fixed suffix, so a null prefix yields paths starting with
	 * "null" rather than an exception. For example, new
	 * SCSI_DISK("disk").DURABLE_NAME_.DATA_LENGTH_ is "disk.durableName.data._length".
	 * ALTERNATE_NAME_ uses the same SCSI_LUN_DURABLE_NAME class under the prefix
	 * "disk.alternateName". Each call builds fresh child objects, so one disk path tree takes
	 * several allocations.
	 */
	public SCSI_DISK(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.DEVICE_NAME = pc + ".deviceName" ; 		this.DEVICE_TYPE = pc + ".deviceType" ; 		this.KEY = pc + ".key" ; 		this.UUID = pc + ".uuid" ; 			this.DESCRIPTOR = pc + ".descriptor" ; 			this.DESCRIPTOR_LENGTH_ = pc + ".descriptor._length" ; 			this.DESCRIPTOR_LENGTH_PC = pc + ".descriptor.length" ; 			this.DESCRIPTOR_ = new SCSI_LUN_DESCRIPTOR( pc + ".descriptor"); 		this.CANONICAL_NAME = pc + ".canonicalName" ; 		this.DISPLAY_NAME = pc + ".displayName" ; 		this.LUN_TYPE = pc + ".lunType" ; 		this.VENDOR = pc + ".vendor" ; 		this.MODEL = pc + ".model" ; 		this.REVISION = pc + ".revision" ; 		this.SCSI_LEVEL = pc + ".scsiLevel" ; 		this.SERIAL_NUMBER = pc + ".serialNumber" ; 			this.DURABLE_NAME = pc + ".durableName" ; 			this.DURABLE_NAME_ = new SCSI_LUN_DURABLE_NAME( pc + ".durableName"); 			this.ALTERNATE_NAME = pc + ".alternateName" ; 			this.ALTERNATE_NAME_LENGTH_ = pc + ".alternateName._length" ; 			this.ALTERNATE_NAME_LENGTH_PC = pc + ".alternateName.length" ; 			this.ALTERNATE_NAME_ = new SCSI_LUN_DURABLE_NAME( pc + ".alternateName"); 			this.STANDARD_INQUIRY = pc + ".standardInquiry" ; 			this.STANDARD_INQUIRY_LENGTH_ = pc + ".standardInquiry._length" ; 			this.STANDARD_INQUIRY_LENGTH_PC = pc + ".standardInquiry.length" ; 		this.QUEUE_DEPTH = pc + ".queueDepth" ; 			this.OPERATIONAL_STATE = pc + ".operationalState" ; 			this.OPERATIONAL_STATE_LENGTH_ = pc + ".operationalState._length" ; 			this.OPERATIONAL_STATE_LENGTH_PC = pc + ".operationalState.length" ; 			this.CAPABILITIES = pc + ".capabilities" ; 			this.CAPABILITIES_ = new SCSI_LUN_CAPABILITIES( pc + ".capabilities"); 		this.V_STORAGE_SUPPORT = pc + ".vStorageSupport" ; 		this.PROTOCOL_ENDPOINT = pc + ".protocolEndpoint" ; 		this.PERENNIALLY_RESERVED = pc + ".perenniallyReserved" ; 		this.CLUSTERED_VMDK_SUPPORTED = pc + ".clusteredVmdkSupported" ; 		this.APPLICATION_PROTOCOL = pc + ".applicationProtocol" ; 		this.DISPERSED_NS = pc + ".dispersedNs" ; 		this.CAPACITY = pc + ".capacity" ; 			this.CAPACITY_ = new DISK_DIMENSIONS_LBA( pc + ".capacity"); 		this.DEVICE_PATH = pc + ".devicePath" ; 		this.SSD = pc + ".ssd" ; 		this.LOCAL_DISK = pc + ".localDisk" ; 		this.PHYSICAL_LOCATION = pc + ".physicalLocation" ; 			this.PHYSICAL_LOCATION_LENGTH_ = pc + ".physicalLocation._length" ; 			this.PHYSICAL_LOCATION_LENGTH_PC = pc + ".physicalLocation.length" ; 		this.EMULATED_DIXDIFENABLED = pc + ".emulatedDIXDIFEnabled" ; 		this.VSAN_DISK_INFO = pc + ".vsanDiskInfo" ; 			this.VSAN_DISK_INFO_ = new VSAN_DISK_INFO( pc + ".vsanDiskInfo"); 		this.SCSI_DISK_TYPE = pc + ".scsiDiskType" ; 	} 
}
