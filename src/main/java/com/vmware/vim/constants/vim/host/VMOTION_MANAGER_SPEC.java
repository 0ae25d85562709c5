package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.vm.ASSIGNABLE_HARDWARE_DEVICE_HINT;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_SPEC;

/**
 * VMOTION_MANAGER_SPEC constants for the Vim.host.VmotionManager.Spec
 * specification.
 * <p>
 * This data object type contains the parameters of a VM migration.
 */

public final class VMOTION_MANAGER_SPEC {

	/**
	 * The qualified name carries the vim25 prefix, and the type name below is the same string
	 * without it, so the two must change together.
	 */
	public final static String NS_TYPE_ = "vim25:HostVMotionManagerSpec";
	/**
	 * This constant has two trailing underscores, while the result and device classes use TYPE_.
	 * Code that refers to it by name depends on that spelling.
	 */
	public final static String TYPE__ = "HostVMotionManagerSpec";

	/**
	 * The dynamic type
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * The migration id
	 */
	public final String MIGRATION_ID;
	/**
	 * The ip address on the source host used for VM migration
	 */
	public final String SRC_IP;
	/**
	 * The ip address on the destination host used for VM migration
	 */
	public final String DST_IP;
	/**
	 * The streaming address pairs to be used for multistream vmotion
	 */
	public final String STREAM_ADDRESSES;
	/**
	 * Size of the list identified by {@See STREAM_ADDRESSES}
	 */
	public final String STREAM_ADDRESSES_LENGTH_;
	/**
	 * Size of the list identified by {@See STREAM_ADDRESSES}
	 */
	public final String STREAM_ADDRESSES_LENGTH_PC;
	/**
	 * The streaming address pairs to be used for multistream vmotion
	 */
	public final VMOTION_MANAGER_IP_ADDRESS_SPEC STREAM_ADDRESSES_;
	/**
	 * The uuid of the source host
	 */
	public final String SRC_UUID;
	/**
	 * The uuid of the destination host
	 */
	public final String DST_UUID;
	/**
	 * The priority of the migration
	 */
	public final String PRIORITY;
	/**
	 * Whether the vm swap file content is unshared
	 */
	public final String UNSHARED_SWAP;
	/**
	 * Migration type
	 */
	public final String TYPE;
	/**
	 * The type of fault tolerance for the migrated VM
	 */
	public final String FAULT_TOLERANCE_TYPE;
	/**
	 * Disk locations
	 */
	public final String DISK_LOCATIONS;
	/**
	 * Size of the list identified by {@See DISK_LOCATIONS}
	 */
	public final String DISK_LOCATIONS_LENGTH_;
	/**
	 * Size of the list identified by {@See DISK_LOCATIONS}
	 */
	public final String DISK_LOCATIONS_LENGTH_PC;
	/**
	 * Disk locations
	 */
	public final VMOTION_MANAGER_REPARENT_SPEC DISK_LOCATIONS_;
	/**
	 * The ip address on the source host used for VM logging
	 */
	public final String SRC_LOGGING_IP;
	/**
	 * The ip address on the destination host used for VM logging
	 */
	public final String DST_LOGGING_IP;
	/**
	 * The ip address used for the FT primary VM
	 */
	public final String FT_PRIMARY_IP;
	/**
	 * The ip address used for the FT secondary VM
	 */
	public final String FT_SECONDARY_IP;
	/**
	 * The streaming address pairs to be used for FT multistream vmotion
	 */
	public final String FT_STREAM_ADDRESSES;
	/**
	 * Size of the list identified by {@See FT_STREAM_ADDRESSES}
	 */
	public final String FT_STREAM_ADDRESSES_LENGTH_;
	/**
	 * Size of the list identified by {@See FT_STREAM_ADDRESSES}
	 */
	public final String FT_STREAM_ADDRESSES_LENGTH_PC;
	/**
	 * The streaming address pairs to be used for FT multistream vmotion
	 */
	public final VMOTION_MANAGER_IP_ADDRESS_SPEC FT_STREAM_ADDRESSES_;
	/**
	 * Source SSL certificate thumbprint
	 */
	public final String SRC_SSLTHUMBPRINT;
	/**
	 * Destination SSL certificate thumbprint
	 */
	public final String DST_SSLTHUMBPRINT;
	/**
	 * Destination certificate thumbprint
	 */
	public final String DST_CERT_THUMBPRINT;
	/**
	 * Management IP address of the source host
	 */
	public final String SRC_MANAGEMENT_IP;
	/**
	 * Management IP address of the destination host
	 */
	public final String DST_MANAGEMENT_IP;
	/**
	 * Path name of the VM on the source
	 */
	public final String SRC_VM_PATH_NAME;
	/**
	 * Directory path of the VM on the destination
	 */
	public final String DST_VM_DIR_PATH;
	/**
	 * File name of the VM on the destination
	 */
	public final String DST_VM_FILE_NAME;
	/**
	 * Snapshot layout spec
	 */
	public final String LAYOUT_SPEC;
	/**
	 * Size of the list identified by {@See LAYOUT_SPEC}
	 */
	public final String LAYOUT_SPEC_LENGTH_;
	/**
	 * Size of the list identified by {@See LAYOUT_SPEC}
	 */
	public final String LAYOUT_SPEC_LENGTH_PC;
	/**
	 * Snapshot layout spec
	 */
	public final LOW_LEVEL_PROVISIONING_MANAGER_SNAPSHOT_LAYOUT_SPEC LAYOUT_SPEC_;
	/**
	 * Device configuration changes
	 */
	public final String DEVICE_CHANGE;
	/**
	 * Size of the list identified by {@See DEVICE_CHANGE}
	 */
	public final String DEVICE_CHANGE_LENGTH_;
	/**
	 * Size of the list identified by {@See DEVICE_CHANGE}
	 */
	public final String DEVICE_CHANGE_LENGTH_PC;
	/**
	 * Device configuration changes
	 */
	public final VIRTUAL_DEVICE_SPEC DEVICE_CHANGE_;
	/**
	 * The VM encryption nonce
	 */
	public final String ENCRYPTION_NONCE;
	/**
	 * The VM encryption key
	 */
	public final String ENCRYPTION_KEY;
	/**
	 * The fault tolerance encryption key
	 */
	public final String FT_ENCRYPTION_KEY;
	/**
	 * Device hints for migrating a VM
	 */
	public final String AH_DEVICE_HINT;
	/**
	 * Size of the list identified by {@See AH_DEVICE_HINT}
	 */
	public final String AH_DEVICE_HINT_LENGTH_;
	/**
	 * Size of the list identified by {@See AH_DEVICE_HINT}
	 */
	public final String AH_DEVICE_HINT_LENGTH_PC;
	/**
	 * Device hints for migrating a VM
	 */
	public final ASSIGNABLE_HARDWARE_DEVICE_HINT AH_DEVICE_HINT_;

	/**
	 * Creates a new instance of this definition type
	 * @param lc The location context of the top node of the specified type
	 */
	public VMOTION_MANAGER_SPEC(final String lc) {
		// Every path is the location context, a dot and the property name, with no trimming. lc
		// "spec" gives "spec.dynamicType", an empty lc gives ".dynamicType", and a null lc gives
		// "null.dynamicType" under Java string concatenation rather than an exception.
		this.DYNAMIC_TYPE = lc + ".dynamicType";
		this.MIGRATION_ID = lc+".migrationId";
		this.SRC_IP = lc+".srcIp";
		this.DST_IP = lc+".dstIp";
		this.STREAM_ADDRESSES = lc+".streamAddresses";
		// Each list gets two size paths from the same base, "streamAddresses._length" and
		// "streamAddresses.length". They are separate strings, so renaming the list means updating
		// both, plus the plain path and the nested object's base.
		this.STREAM_ADDRESSES_LENGTH_ = lc + ".streamAddresses._length";
		this.STREAM_ADDRESSES_LENGTH_PC = lc + ".streamAddresses.length";
		// The nested type receives the list path itself as its location context, and no element
		// index is added here.
		this.STREAM_ADDRESSES_ = new VMOTION_MANAGER_IP_ADDRESS_SPEC(lc+".streamAddresses");
		this.SRC_UUID = lc+".srcUuid";
		this.DST_UUID = lc+".dstUuid";
		this.PRIORITY = lc+".priority";
		this.UNSHARED_SWAP = lc+".unsharedSwap";
		this.TYPE = lc+".type";
		this.FAULT_TOLERANCE_TYPE = lc+".faultToleranceType";
		this.DISK_LOCATIONS = lc+".diskLocations";
		this.DISK_LOCATIONS_LENGTH_ = lc + ".diskLocations._length";
		this.DISK_LOCATIONS_LENGTH_PC = lc + ".diskLocations.length";
		this.DISK_LOCATIONS_ = new VMOTION_MANAGER_REPARENT_SPEC(lc+".diskLocations");
		this.SRC_LOGGING_IP = lc+".srcLoggingIp";
		this.DST_LOGGING_IP = lc+".dstLoggingIp";
		this.FT_PRIMARY_IP = lc+".ftPrimaryIp";
		this.FT_SECONDARY_IP = lc+".ftSecondaryIp";
		this.FT_STREAM_ADDRESSES = lc+".ftStreamAddresses";
		this.FT_STREAM_ADDRESSES_LENGTH_ = lc + ".ftStreamAddresses._length";
		this.FT_STREAM_ADDRESSES_LENGTH_PC = lc + ".ftStreamAddresses.length";
		// This uses the same nested type as STREAM_ADDRESSES_. Only the base passed differs,
		// ".ftStreamAddresses" versus ".streamAddresses".
		this.FT_STREAM_ADDRESSES_ = new VMOTION_MANAGER_IP_ADDRESS_SPEC(lc+".ftStreamAddresses");
		this.SRC_SSLTHUMBPRINT = lc+".srcSSLThumbprint";
		this.DST_SSLTHUMBPRINT = lc+".dstSSLThumbprint";
		this.DST_CERT_THUMBPRINT = lc+".dstCertThumbprint";
		this.SRC_MANAGEMENT_IP = lc+".srcManagementIp";
		this.DST_MANAGEMENT_IP = lc+".dstManagementIp";
		this.SRC_VM_PATH_NAME = lc+".srcVmPathName";
		this.DST_VM_DIR_PATH = lc+".dstVmDirPath";
		this.DST_VM_FILE_NAME = lc+".dstVmFileName";
		this.LAYOUT_SPEC = lc+".layoutSpec";
		this.LAYOUT_SPEC_LENGTH_ = lc + ".layoutSpec._length";
		this.LAYOUT_SPEC_LENGTH_PC = lc + ".layoutSpec.length";
		this.LAYOUT_SPEC_ = new LOW_LEVEL_PROVISIONING_MANAGER_SNAPSHOT_LAYOUT_SPEC(lc+".layoutSpec");
		this.DEVICE_CHANGE = lc+".deviceChange";
		this.DEVICE_CHANGE_LENGTH_ = lc + ".deviceChange._length";
		this.DEVICE_CHANGE_LENGTH_PC = lc + ".deviceChange.length";
		this.DEVICE_CHANGE_ = new VIRTUAL_DEVICE_SPEC(lc+".deviceChange");
		this.ENCRYPTION_NONCE = lc+".encryptionNonce";
		// Only the path name of the key is built here, and no key material passes through this
		// class.
		this.ENCRYPTION_KEY = lc+".encryptionKey";
		this.FT_ENCRYPTION_KEY = lc+".ftEncryptionKey";
		this.AH_DEVICE_HINT = lc+".ahDeviceHint";
		this.AH_DEVICE_HINT_LENGTH_ = lc + ".ahDeviceHint._length";
		this.AH_DEVICE_HINT_LENGTH_PC = lc + ".ahDeviceHint.length";
		// This is the sixth nested object built in the constructor. Every instance creates all six
		// eagerly, whether or not the caller reads them.
		this.AH_DEVICE_HINT_ = new ASSIGNABLE_HARDWARE_DEVICE_HINT(lc+".ahDeviceHint");
  }
	
	
}
