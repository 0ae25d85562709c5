/*
 * Holds static top-level paths that take no prefix. Each nested helper is built from the matching
 * top-level name, so its paths start there, and INFO_.NAME, for example, is "info.name".
 */
package com.vmware.vim.constants.vim.alarm;

import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_FIELD_DEF;
import com.vmware.vim.constants.vim.CUSTOM_FIELDS_MANAGER_VALUE;

public final class ALARM {
  public static final String NS_TYPE_ = "vim25:Alarm";
  public static final String TYPE_ = "Alarm";

  public static final String VALUE = "value";
  public static final String VALUE_LENGTH_ = "value._length";
  public static final String VALUE_LENGTH_PC = "value.length";
  /**
   * VALUE_ must stay below VALUE, because naming a later static field by its simple name in an
   * initializer is an illegal forward reference; the same holds for INFO_ and AVAILABLE_FIELD_.
   */
  public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE(VALUE);
  public static final String INFO = "info";
  public static final ALARM_INFO INFO_ = new ALARM_INFO(INFO);
  public static final String AVAILABLE_FIELD = "availableField";
  public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
  public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
  public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF(AVAILABLE_FIELD);

}
