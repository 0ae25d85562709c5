/*
 * Builds dotted property-path strings for a raw-disk-ver2 backing option: the constructor appends
 * each property name to the caller's prefix. Two properties also get a nested path object made
 * from the same string.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_OPTION_RAW_DISK_VER2BACKING_OPTION  {
   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String AUTO_DETECT_AVAILABLE;
   /**
    * Built on the same path as AUTO_DETECT_AVAILABLE, so this property is reachable both as a
    * plain string and as a BOOL_OPTION.
    */
   public final com.vmware.vim.constants.vim.option.BOOL_OPTION AUTO_DETECT_AVAILABLE_;
   public final String DESCRIPTOR_FILE_NAME_EXTENSIONS;
   public final com.vmware.vim.constants.vim.option.CHOICE_OPTION DESCRIPTOR_FILE_NAME_EXTENSIONS_;
   public final String UUID;

   /**
    * Named TYPE__ because TYPE is already the instance path to ".type". This is the bare type
    * name; NS_TYPE_ adds the vim25 prefix.
    */
   public static final String TYPE__ = "VirtualDiskRawDiskVer2BackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualDiskRawDiskVer2BackingOption";

   /**
    * A null prefix is not rejected: Java concatenation then yields paths such as "null.uuid".
    */
   public VIRTUAL_DISK_OPTION_RAW_DISK_VER2BACKING_OPTION( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      TYPE = xpathPrefix + ".type";
      AUTO_DETECT_AVAILABLE = xpathPrefix + ".autoDetectAvailable";
      AUTO_DETECT_AVAILABLE_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(xpathPrefix + ".autoDetectAvailable");
      DESCRIPTOR_FILE_NAME_EXTENSIONS = xpathPrefix + ".descriptorFileNameExtensions";
      DESCRIPTOR_FILE_NAME_EXTENSIONS_ = new com.vmware.vim.constants.vim.option.CHOICE_OPTION(xpathPrefix + ".descriptorFileNameExtensions");
      UUID = xpathPrefix + ".uuid";
   }
}
