package com.vmware.vim.constants.vim;

/**
 * Class to define VirtualDiskManagerChildDiskSpec's property keys.<br>
 */
public final class VIRTUAL_DISK_MANAGER_CHILD_DISK_SPEC {

   public static final String NS_TYPE_ = "vim25:VirtualDiskManagerChildDiskSpec";
   public static final String TYPE_ = "VirtualDiskManagerChildDiskSpec";

   public final String DYNAMIC_TYPE;
   /*
    * path name of the parent disk
    */
   public final String PARENT_DISK_PATH;
   /*
    * path name of the child disk
    */
   public final String CHILD_DISK_PATH;

   /**
    * basePropName is not checked, so a null base yields keys like "null.parentDiskPath" through
    * Java string concatenation.
    */
   public VIRTUAL_DISK_MANAGER_CHILD_DISK_SPEC(String basePropName)
   {
      DYNAMIC_TYPE = basePropName + ".dynamicType";
      PARENT_DISK_PATH = basePropName + ".parentDiskPath";
      CHILD_DISK_PATH = basePropName + ".childDiskPath";
   }
}
