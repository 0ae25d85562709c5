package com.vmware.vim.constants.vim.host;

/**
 *  Managed object that provides access to patch information and installation
 *  commands for an ESX host.
 */
public final class PATCH_MANAGER
{
   /**
    * NS_TYPE_ is TYPE_ with the "vim25:" prefix; keep both in step.
    */
   public static final String TYPE_ = "HostPatchManager";
   public static final String NS_TYPE_ = "vim25:HostPatchManager";
}
