/*
 * Builds one path, the prefix plus ".dynamicType"; ALARM_INFO and ALARM_SPEC create it with their
 * ".action" path, giving "p.action.dynamicType".
 */
package com.vmware.vim.constants.vim.alarm;

public final class ALARM_ACTION {
  public static final String NS_TYPE_ = "vim25:AlarmAction";
  public static final String TYPE_ = "AlarmAction";

  public final String DYNAMIC_TYPE;

  public ALARM_ACTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
  }

}
