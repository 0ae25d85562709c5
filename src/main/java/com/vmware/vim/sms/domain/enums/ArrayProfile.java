/*
 * Lists nine array profile kinds as enum constants. Reordering them changes their ordinal values
 * and their compareTo order.
 */
package com.vmware.vim.sms.domain.enums;

/**
 * Represents VASA array profile types
 */
public enum ArrayProfile {
   BlockDeviceProfile,
   FileSystemProfile,
   CapabilityProfile,
   StorageObjectProfile,
   VirtualVolumeProfile,
   VirtualMetroStorageClusterProfile,
   StatisticsProfile,
   StorageDrsBlockDevice, 
   StorageDrsFileSystem
}
