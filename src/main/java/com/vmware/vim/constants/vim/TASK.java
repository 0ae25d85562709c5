/*
 * Names the properties of a task as static paths with no parent scope, so they start at the root,
 * such as "info". The nested builders for value, info and availableField are created once when the
 * class loads and are shared by all callers.
 */
package com.vmware.vim.constants.vim;

public final class TASK
{
   public static final String NS_TYPE_ = "vim25:Task";

   public static final String TYPE_ = "Task";

   public static final String VALUE = "value";
   public static final String VALUE_LENGTH_ = "value._length";
   public static final String VALUE_LENGTH_PC = "value.length";
   /**
    * Rooted at "value", so every path this builder yields starts with that word and a dot.
    */
   public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_
         = new CUSTOM_FIELDS_MANAGER_VALUE("value");

   public static final String INFO = "info";
   public static final TASK_INFO INFO_
         = new TASK_INFO("info");

   public static final String AVAILABLE_FIELD = "availableField";
   public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
   public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
   public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_
         = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");
}
