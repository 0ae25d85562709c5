/*
 * Builds the property paths of the DeltaMigrationManagerDiskInfo type from one prefix. It nests no
 * other path object, and the diskChainContentIds property gets its plain path plus two length
 * paths.
 */
package com.vmware.vim.constants.vim;

public final class DELTA_MIGRATION_MANAGER_DISK_INFO {
   
   public final static String NS_TYPE_ = "vim25:DeltaMigrationManagerDiskInfo";
   
   public final static String TYPE_ = "DeltaMigrationManagerDiskInfo";
   
   /**
    * For example, the prefix "disk" gives KEY "disk.key" and DST_DISK_TO_REPARENT_TO
    * "disk.dstDiskToReparentTo". When this class is nested in
    * DELTA_MIGRATION_MANAGER_VM_CONFIGURATION_INFO, the prefix already ends in ".diskInfo".
    */
   public DELTA_MIGRATION_MANAGER_DISK_INFO(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      KEY = prefix + "." + "key";
      DST_DISK_TO_REPARENT_TO = prefix + "." + "dstDiskToReparentTo";
      DISK_CHAIN_CONTENT_IDS = prefix + "." + "diskChainContentIds";
      // With the prefix "disk", these are "disk.diskChainContentIds._length" and
      // "disk.diskChainContentIds.length". One has an underscore segment and the other does not.
      DISK_CHAIN_CONTENT_IDS_LENGTH_ = prefix + "." + "diskChainContentIds._length";
      DISK_CHAIN_CONTENT_IDS_LENGTH_PC = prefix + "." + "diskChainContentIds.length";
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * key
    */
   public final String KEY;
   
   /**
    * dstDiskToReparentTo
    */
   public final String DST_DISK_TO_REPARENT_TO;
   
   /**
    * diskChainContentIds
    */
   public final String DISK_CHAIN_CONTENT_IDS;
   
   /**
    * diskChainContentIds._length
    */
   public final String DISK_CHAIN_CONTENT_IDS_LENGTH_;
   
   /**
    * diskChainContentIds.length
    */
   public final String DISK_CHAIN_CONTENT_IDS_LENGTH_PC;
   
}
