/*
 * Derives dotted paths from one prefix and builds three nested helpers, for expression, action and
 * setting, each given the same path as its matching string field so that nested paths compose. The
 * first twelve fields match ALARM_SPEC one for one in name and suffix, and six more follow. ALARM
 * builds a static instance of this class with prefix "info".
 */
package com.vmware.vim.constants.vim.alarm;

public final class ALARM_INFO {
  public static final String NS_TYPE_ = "vim25:AlarmInfo";
  public static final String TYPE_ = "AlarmInfo";

  public final String DYNAMIC_TYPE;
  public final String NAME;
  public final String SYSTEM_NAME;
  public final String DESCRIPTION;
  public final String ENABLED;
  public final String EXPRESSION;
  public final ALARM_EXPRESSION EXPRESSION_;
  public final String ACTION;
  public final ALARM_ACTION ACTION_;
  public final String ACTION_FREQUENCY;
  public final String SETTING;
  public final ALARM_SETTING SETTING_;
  public final String KEY;
  public final String ALARM;
  public final String ENTITY;
  public final String LAST_MODIFIED_TIME;
  public final String LAST_MODIFIED_USER;
  public final String CREATION_EVENT_ID;

  public ALARM_INFO(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    NAME = prefix + ".name";
    SYSTEM_NAME = prefix + ".systemName";
    DESCRIPTION = prefix + ".description";
    ENABLED = prefix + ".enabled";
    EXPRESSION = prefix + ".expression";
    EXPRESSION_ = new ALARM_EXPRESSION(prefix + ".expression");
    ACTION = prefix + ".action";
    // Composes with ALARM_ACTION, so for the instance in ALARM built with "info",
    // ACTION_.DYNAMIC_TYPE is "info.action.dynamicType".
    ACTION_ = new ALARM_ACTION(prefix + ".action");
    ACTION_FREQUENCY = prefix + ".actionFrequency";
    SETTING = prefix + ".setting";
    SETTING_ = new ALARM_SETTING(prefix + ".setting");
    KEY = prefix + ".key";
    ALARM = prefix + ".alarm";
    ENTITY = prefix + ".entity";
    LAST_MODIFIED_TIME = prefix + ".lastModifiedTime";
    LAST_MODIFIED_USER = prefix + ".lastModifiedUser";
    CREATION_EVENT_ID = prefix + ".creationEventId";
  }

}
