/*
 * Holds top-level paths for the CustomFieldsManager field property, its two length forms and a
 * field-definition helper rooted at "field".
 */
package com.vmware.vim.constants.vim;

public final class CUSTOM_FIELDS_MANAGER {
   public static final String NS_TYPE_ = "vim25:CustomFieldsManager";

   public static final String TYPE_ = "CustomFieldsManager";

   public static final String FIELD = "field";

   public static final String FIELD_LENGTH_ = "field._length";

   public static final String FIELD_LENGTH_PC = "field.length";

   /**
    * FIELD_.KEY is "field.key".
    */
   public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("field");
}
