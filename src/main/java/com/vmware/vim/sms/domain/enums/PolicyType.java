package com.vmware.vim.sms.domain.enums;

/**
 * Represents VASA policy types
 */
public enum PolicyType {
   Schema,
   Profile,
   Resource,
   Placement,
   /**
    * Compliance is also an AlarmType constant, but the two enums are distinct types.
    */
   Compliance
}
