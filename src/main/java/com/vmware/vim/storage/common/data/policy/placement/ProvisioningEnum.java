package com.vmware.vim.storage.common.data.policy.placement;

/**
 * Types of requests (resources) to provision.
 *
 */
public enum ProvisioningEnum {
   /**
    * This is the only constant, so its ordinal is 0 and values() has one entry.
    */
   StorageProvisioning
}
