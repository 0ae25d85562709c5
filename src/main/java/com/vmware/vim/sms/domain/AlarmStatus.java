package com.vmware.vim.sms.domain;

/**
 * values() and ordinal() follow the declaration order Red, Green, Yellow, so reordering changes
 * both.
 */
public enum AlarmStatus {
   /*
    * Alarm state color status enum. The status colors for the alarm are to be -
    * Red, Green or Yellow
    */
   Red, Green, Yellow;
}
