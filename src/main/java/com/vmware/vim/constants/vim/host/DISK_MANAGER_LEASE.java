package com.vmware.vim.constants.vim.host;

/**
 *  Managed Object Type: {@value com.vmware.vim.constants.vim.host.DISK_MANAGER_LEASE#TYPE_}
 *  - Managed Object Namespace: {@value com.vmware.vim.constants.vim.host.DISK_MANAGER_LEASE#NS_TYPE_}
 */
public final class DISK_MANAGER_LEASE {

   /**
    * Type names only; DISK_MANAGER_LEASE_INFO.LEASE refers to this type by path and builds no
    * helper for it.
    */
   public static final String NS_TYPE_ = "vim25:HostDiskManagerLease";
   public static final String TYPE_ = "HostDiskManagerLease";

}
