package com.vmware.vim.constants.vim.host;

/**
 *  Managed object to support cleanup operations in the host agent.
 */
public final class OPERATION_CLEANUP_MANAGER
{
   /**
    * Holds only type names; no property paths or constructor are defined.
    */
   public static final String TYPE_ = "HostOperationCleanupManager";
   public static final String NS_TYPE_ = "vim25:HostOperationCleanupManager";
}
