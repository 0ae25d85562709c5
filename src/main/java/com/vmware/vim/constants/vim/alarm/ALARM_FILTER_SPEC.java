/*
 * Derives dotted paths from a caller-given prefix, with two length forms for the status path and
 * no nested helper.
 */
package com.vmware.vim.constants.vim.alarm;

public final class ALARM_FILTER_SPEC {
  public static final String NS_TYPE_ = "vim25:AlarmFilterSpec";
  public static final String TYPE_ = "AlarmFilterSpec";

  public final String DYNAMIC_TYPE;
  public final String STATUS;
  public final String STATUS_LENGTH_;
  public final String STATUS_LENGTH_PC;
  public final String TYPE_ENTITY;
  public final String TYPE_TRIGGER;

  public ALARM_FILTER_SPEC(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    STATUS = prefix + ".status";
    STATUS_LENGTH_ = prefix + ".status._length";
    // For prefix "f", STATUS_LENGTH_ is "f.status._length" and this field is "f.status.length".
    STATUS_LENGTH_PC = prefix + ".status.length";
    TYPE_ENTITY = prefix + ".typeEntity";
    TYPE_TRIGGER = prefix + ".typeTrigger";
  }

}
