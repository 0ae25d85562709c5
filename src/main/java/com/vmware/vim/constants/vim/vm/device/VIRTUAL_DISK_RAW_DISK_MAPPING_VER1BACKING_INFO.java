/*
 * Builds dotted property-path strings for a raw-disk-mapping-ver1 backing info, one per property,
 * by appending each property name to the constructor's prefix. Every field is a plain string with
 * no nested path objects, so the class only names paths and holds no other state.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_RAW_DISK_MAPPING_VER1BACKING_INFO  {
   public final String DYNAMIC_TYPE;
   public final String FILE_NAME;
   public final String DATASTORE;
   public final String BACKING_OBJECT_ID;
   public final String LUN_UUID;
   public final String DEVICE_NAME;
   public final String COMPATIBILITY_MODE;
   public final String DISK_MODE;
   public final String UUID;
   public final String CONTENT_ID;
   public final String CHANGE_ID;
   public final String DELTA_DISK_FORMAT;
   public final String DELTA_GRAIN_SIZE;
   public final String SHARING;

   /**
    * TYPE_ is the bare type name; NS_TYPE_ is the same name with the vim25 prefix.
    */
   public static final String TYPE_ = "VirtualDiskRawDiskMappingVer1BackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualDiskRawDiskMappingVer1BackingInfo";

   /**
    * For example, a prefix of "dev.backing" yields "dev.backing.lunUuid" and
    * "dev.backing.compatibilityMode". Assignment order does not matter because no field reads
    * another.
    */
   public VIRTUAL_DISK_RAW_DISK_MAPPING_VER1BACKING_INFO( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      FILE_NAME = xpathPrefix + ".fileName";
      DATASTORE = xpathPrefix + ".datastore";
      BACKING_OBJECT_ID = xpathPrefix + ".backingObjectId";
      LUN_UUID = xpathPrefix + ".lunUuid";
      DEVICE_NAME = xpathPrefix + ".deviceName";
      COMPATIBILITY_MODE = xpathPrefix + ".compatibilityMode";
      DISK_MODE = xpathPrefix + ".diskMode";
      UUID = xpathPrefix + ".uuid";
      CONTENT_ID = xpathPrefix + ".contentId";
      CHANGE_ID = xpathPrefix + ".changeId";
      DELTA_DISK_FORMAT = xpathPrefix + ".deltaDiskFormat";
      DELTA_GRAIN_SIZE = xpathPrefix + ".deltaGrainSize";
      SHARING = xpathPrefix + ".sharing";
   }
}
