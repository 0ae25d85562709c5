/*
 * Holds shared string constants for VC property paths, datastore URL pieces and path separators,
 * so query and parsing code spells these values the same way everywhere.
 */
package com.vmware.vim.storage.common.vc;

public class VcQueryConstants {
   public static final String CHILD_ENTITY = "childEntity";
   public static final String COLON = ":";
   public static final String CONFIG_DATASTORE_URL = "config.datastoreUrl";
   public static final String CONFIG_INSTANCE_UUID = "config.instanceUuid";
   public static final String CONFIG_HARDWARE_DEVICE = "config.hardware.device";
   public static final String CONFIG_HARDWARE_DEVICE_SQ_OPEN = "config.hardware.device[";
   public static final String DS_COLON_SLASHES = "ds://";
   public static final String DS_VMFS_VOLUMES = "ds:///vmfs/volumes/";
   public static final String NAME = "name";
   public static final String SLASH = "/";
   public static final String SQUARE_CLOSE = "]";
   public static final String SUMMARY_CONFIG_VM_PATH_NAME = "summary.config.vmPathName";
   public static final String SUMMARY_FREE_SPACE = "summary.freeSpace";
   public static final String SUMMARY_TYPE = "summary.type";
   public static final String SUMMARY_URL = "summary.url";
   /**
    * VirtualDiskInfo.isOnObjectBasedStorage tests a datastore URL for this substring or the vSAN
    * one below, so changing either value changes which disks count as object-based.
    */
   public static final String VMFS_VOLUMES_VVOL = "/vmfs/volumes/vvol";
   public static final String VMFS_VOLUMES_VSAN = "/vmfs/volumes/vsan";
   /**
    * VirtualDiskInfo.getContainerId finds this word in a datastore URL and takes the text that
    * starts one character after it.
    */
   public static final String VOLUMES = "volumes";
   public static final String INFO = "info";
   public static final String HOST = "host";
}
