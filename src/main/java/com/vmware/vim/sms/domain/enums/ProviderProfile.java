package com.vmware.vim.sms.domain.enums;

/**
 * Represents VASA provider profile types
 */
public enum ProviderProfile {
   /**
    * This is a separate enum from ArrayProfile, and its constants never equal ArrayProfile
    * constants.
    */
   ProfileBasedManagementProfile,
   ReplicationProfile   
}
