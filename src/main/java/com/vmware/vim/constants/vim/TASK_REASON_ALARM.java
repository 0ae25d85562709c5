/*
 * Builds final property paths for a TaskReasonAlarm value by appending each property name to the
 * obj prefix. For obj "t.reason", ALARM_NAME is "t.reason.alarmName" and ENTITY is
 * "t.reason.entity".
 */
package com.vmware.vim.constants.vim;

public final class TASK_REASON_ALARM {
  public static final String NS_TYPE_ = "vim25:TaskReasonAlarm";
  public static final String TYPE_ = "TaskReasonAlarm";

  public final String DYNAMIC_TYPE;
  public final String ALARM_NAME;
  public final String ALARM;
  public final String ENTITY_NAME;
  public final String ENTITY;

  public TASK_REASON_ALARM(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.ALARM_NAME = obj + '.' + "alarmName";
    this.ALARM = obj + '.' + "alarm";
    this.ENTITY_NAME = obj + '.' + "entityName";
    this.ENTITY = obj + '.' + "entity";
  }
}
