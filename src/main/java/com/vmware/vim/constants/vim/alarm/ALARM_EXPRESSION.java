/*
 * Builds one path, the prefix plus ".dynamicType"; the static instance in ALARM_MANAGER uses
 * "defaultExpression", which yields "defaultExpression.dynamicType".
 */
package com.vmware.vim.constants.vim.alarm;

public final class ALARM_EXPRESSION {
  public static final String NS_TYPE_ = "vim25:AlarmExpression";
  public static final String TYPE_ = "AlarmExpression";

  public final String DYNAMIC_TYPE;

  public ALARM_EXPRESSION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
  }

}
