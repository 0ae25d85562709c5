/*
 * Builds dotted property-path strings for a raw-disk-ver2 backing info by appending each property
 * name to one prefix. All fields are plain strings.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_RAW_DISK_VER2BACKING_INFO  {
   public final String DYNAMIC_TYPE;
   public final String DEVICE_NAME;
   public final String USE_AUTO_DETECT;
   public final String DESCRIPTOR_FILE_NAME;
   public final String UUID;
   public final String CHANGE_ID;
   public final String SHARING;

   public static final String TYPE_ = "VirtualDiskRawDiskVer2BackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualDiskRawDiskVer2BackingInfo";

   /**
    * With prefix "r", DESCRIPTOR_FILE_NAME becomes "r.descriptorFileName". A null prefix gives
    * "null.descriptorFileName".
    */
   public VIRTUAL_DISK_RAW_DISK_VER2BACKING_INFO( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      DEVICE_NAME = xpathPrefix + ".deviceName";
      USE_AUTO_DETECT = xpathPrefix + ".useAutoDetect";
      DESCRIPTOR_FILE_NAME = xpathPrefix + ".descriptorFileName";
      UUID = xpathPrefix + ".uuid";
      CHANGE_ID = xpathPrefix + ".changeId";
      SHARING = xpathPrefix + ".sharing";
   }
}
