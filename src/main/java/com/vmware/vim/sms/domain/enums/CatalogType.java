package com.vmware.vim.sms.domain.enums;

/**
 * Represents VASA catalog types
 */
public enum CatalogType {
   /**
    * Constant order fixes ordinal values, so add new catalog types at the end.
    */
   Alarm,
   Event,
   Fault,
   Policy
}
