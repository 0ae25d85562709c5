package com.vmware.vim.constants.vim;

/**
 * Class to define VirtualDiskManager's property keys.<br>
 */
public final class VIRTUAL_DISK_MANAGER {

   /**
    * Only the type names are defined here, and no property keys are declared for this type.
    */
   public static final String NS_TYPE_ = "vim25:VirtualDiskManager";
   public static final String TYPE_ = "VirtualDiskManager";
}
