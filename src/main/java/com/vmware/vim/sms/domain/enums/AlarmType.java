package com.vmware.vim.sms.domain.enums;

/**
 * Represents VASA alarm types
 */
public enum AlarmType {
   /**
    * Renaming a constant changes the string that name() returns and valueOf() accepts.
    */
   SpaceCapacity,
   Capability,
   Object,
   Compliance,
   Manageability
}
