package com.vmware.vim.vasa.data;

/**
 * Profile kinds; name() returns exactly the constant spellings below.
 */
public enum ProfileEnum {
    /**
     * SCSI Interface for block device
     */
    BlockDeviceProfile,
    /**
     * Profile for File-based Devices
     */
    FileSystemProfile,

    /**
     * A profile representing the capability of the datastore.
     */
    CapabilityProfile
}
