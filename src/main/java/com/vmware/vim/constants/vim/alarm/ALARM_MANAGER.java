/*
 * Holds static top-level paths and two helpers seeded with them, so ALARM_EXPRESSION and
 * ALARM_DESCRIPTION paths start at "defaultExpression" and "description";
 * DEFAULT_EXPRESSION_.DYNAMIC_TYPE, for example, is "defaultExpression.dynamicType".
 */
package com.vmware.vim.constants.vim.alarm;

public final class ALARM_MANAGER {
  public static final String NS_TYPE_ = "vim25:AlarmManager";
  public static final String TYPE_ = "AlarmManager";

  public static final String DEFAULT_EXPRESSION = "defaultExpression";
  public static final String DEFAULT_EXPRESSION_LENGTH_ = "defaultExpression._length";
  public static final String DEFAULT_EXPRESSION_LENGTH_PC = "defaultExpression.length";
  public static final ALARM_EXPRESSION DEFAULT_EXPRESSION_ = new ALARM_EXPRESSION(DEFAULT_EXPRESSION);
  public static final String DESCRIPTION = "description";
  public static final ALARM_DESCRIPTION DESCRIPTION_ = new ALARM_DESCRIPTION(DESCRIPTION);

}
