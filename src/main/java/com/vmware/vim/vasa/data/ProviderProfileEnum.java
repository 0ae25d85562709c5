package com.vmware.vim.vasa.data;

/**
 * The values of provider profile.
 */
public enum ProviderProfileEnum {

   /**
    * Constants are compared by identity, so renaming one breaks every caller that refers to it by
    * name.
    */
   ProfileBasedManagementProfile,

   ReplicationProfile,

   ReplicationAcceleratedVmotionProfile
}
