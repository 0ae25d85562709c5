package com.vmware.vim.constants.vim.host;

/**
 *  Managed Object Type: {@value com.vmware.vim.constants.vim.host.DISK_MANAGER#TYPE_}
 *  - Managed Object Namespace: {@value com.vmware.vim.constants.vim.host.DISK_MANAGER#NS_TYPE_}
 */
public final class DISK_MANAGER {

   /**
    * Type names only; no property paths are defined for this managed object.
    */
   public static final String NS_TYPE_ = "vim25:HostDiskManager";
   public static final String TYPE_ = "HostDiskManager";

}
