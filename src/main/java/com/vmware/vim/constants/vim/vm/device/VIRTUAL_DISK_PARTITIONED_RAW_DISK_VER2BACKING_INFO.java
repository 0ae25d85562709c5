/*
 * Builds dotted property-path strings for a partitioned raw-disk-ver2 backing info from one
 * prefix. Every field is a plain string; none is a nested path object. The partition array adds
 * two length paths.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_PARTITIONED_RAW_DISK_VER2BACKING_INFO  {
   public final String DYNAMIC_TYPE;
   public final String DEVICE_NAME;
   public final String USE_AUTO_DETECT;
   public final String DESCRIPTOR_FILE_NAME;
   public final String UUID;
   public final String CHANGE_ID;
   public final String SHARING;
   public final String PARTITION;
   /**
    * These two paths differ only in the length segment. With prefix "d" they are
    * "d.partition._length" and "d.partition.length".
    */
   public final String PARTITION_LENGTH_;
   public final String PARTITION_LENGTH_PC;

   public static final String TYPE_ = "VirtualDiskPartitionedRawDiskVer2BackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualDiskPartitionedRawDiskVer2BackingInfo";

   /**
    * Each assignment is the prefix plus "." plus a property name, so a null prefix gives strings
    * starting with "null.".
    */
   public VIRTUAL_DISK_PARTITIONED_RAW_DISK_VER2BACKING_INFO( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      DEVICE_NAME = xpathPrefix + ".deviceName";
      USE_AUTO_DETECT = xpathPrefix + ".useAutoDetect";
      DESCRIPTOR_FILE_NAME = xpathPrefix + ".descriptorFileName";
      UUID = xpathPrefix + ".uuid";
      CHANGE_ID = xpathPrefix + ".changeId";
      SHARING = xpathPrefix + ".sharing";
      PARTITION = xpathPrefix + ".partition";
      PARTITION_LENGTH_ = xpathPrefix + ".partition._length";
      PARTITION_LENGTH_PC = xpathPrefix + ".partition.length";
   }
}
