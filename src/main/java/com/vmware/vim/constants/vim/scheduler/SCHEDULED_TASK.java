/*
 * Names the top-level properties of a ScheduledTask as static path strings. It also exposes nested
 * path builders rooted at those same names, so deeper paths like the task info's fields can be
 * reached through static fields without building any instance.
 */
package com.vmware.vim.constants.vim.scheduler;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

public final class SCHEDULED_TASK {
   public static final String TYPE_ = "ScheduledTask";
   public static final String NS_TYPE_ = "vim25:ScheduledTask";

   public static final String VALUE = "value";
   /**
    * Two spellings of the length path of the value array, "value._length" and "value.length", are
    * kept side by side.
    */
   public static final String VALUE_LENGTH_ = "value._length";
   public static final String VALUE_LENGTH_PC = "value.length";
   public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");
   public static final String INFO = "info";
   /**
    * Rooted at "info", so INFO_.NAME is "info.name" and INFO_.SCHEDULER_.ACTIVE_TIME is
    * "info.scheduler.activeTime".
    */
   public static final SCHEDULED_TASK_INFO INFO_ = new SCHEDULED_TASK_INFO("info");
   public static final String AVAILABLE_FIELD = "availableField";
   public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
   public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
   public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");

}
