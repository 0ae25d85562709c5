/*
 * Shared string constants: managed object type names from VcInventoryUtil.Type, dotted property
 * paths on host configuration, and datastore type names.
 */
package com.vmware.vim.sms.query;

import com.vmware.vim.storage.common.vc.VcInventoryUtil;

/**
 * VC VSAN data constants
 */
public class VcDataConstants
{
   /**
    * These are set from the enum's toString at class load, so they are not compile-time constants.
    */
   public static final String MO_HOSTSYSTEM = VcInventoryUtil.Type.HostSystem.toString();
   public static final String MO_DATASTORE = VcInventoryUtil.Type.Datastore.toString();
   public static final String MO_VIRTUALMACHINE = VcInventoryUtil.Type.VirtualMachine.toString();
   public static final String NAME = "name";
   public static final String INFO = "info";
   public static final String FS_MOUNT_CONFIG = "config.fileSystemVolume.mountInfo";
   public static final String VSAN_CONFIG = "config.vsanHostConfig.enabled";
   public static final String IOFILTER_CONFIG = "config.ioFilterInfo";
   public static final String STORAGEDEVICE_SCSILUN_CONFIG = "config.storageDevice.scsiLun";
   public static final String CONFIG_STORAGEDEVICE_HBA = "config.storageDevice.hostBusAdapter";;
   public static final String CONFIG_HW_DEVICE = "config.hardware.device";

   public static final String VSAN_TYPE = "vsan";

   /**
    * SdrsRetrieverHelper.getDatastoreBackingType maps VMFS to StorageLun and NFS to
    * StorageFileSystem; any other value gets a null backing type.
    */
   public static final String DS_VMFS   = "VMFS";
   public static final String DS_NFS   = "NFS";
}
