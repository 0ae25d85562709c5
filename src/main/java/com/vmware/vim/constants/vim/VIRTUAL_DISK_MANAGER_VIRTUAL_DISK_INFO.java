/*
 * Derives VirtualDiskInfo property keys from a base path. UNIT_ is a
 * VIRTUAL_DISK_MANAGER_DISK_UNIT built from the ".unit" path, so its NAME and DATACENTER keys
 * extend that path.
 */
package com.vmware.vim.constants.vim;

/**
 * Class to define VirtualDiskInfo's property keys.<br>
 */
public final class VIRTUAL_DISK_MANAGER_VIRTUAL_DISK_INFO {

   public static final String NS_TYPE_ = "vim25:VirtualDiskInfo";
   public static final String TYPE_ = "VirtualDiskInfo";

   public final String DYNAMIC_TYPE;
   /*
    * disk unit
    */
   public final String UNIT;
   public final VIRTUAL_DISK_MANAGER_DISK_UNIT UNIT_;
   /*
    * disk type
    */
   public final String DISK_TYPE;
   /*
    * parent virtual disk
    */
   public final String PARENT;
   public final String NATIVE_SNAPSHOT_SUPPORTED;
   /*
    * identifier for the disk backing object
    */
   public final String BACKING_OBJECT_ID;

   public VIRTUAL_DISK_MANAGER_VIRTUAL_DISK_INFO(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      UNIT = basePropName + ".unit";
      // For base "info", UNIT is "info.unit", UNIT_.NAME is "info.unit.name" and UNIT_.DATACENTER
      // is "info.unit.datacenter".
      UNIT_ = new VIRTUAL_DISK_MANAGER_DISK_UNIT(basePropName + ".unit");
      DISK_TYPE = basePropName + ".diskType";
      // PARENT is a single key, the base with ".parent" appended, with no nested helper.
      PARENT = basePropName + ".parent";
      NATIVE_SNAPSHOT_SUPPORTED = basePropName + ".nativeSnapshotSupported";
      BACKING_OBJECT_ID = basePropName + ".backingObjectId";
   }
}
