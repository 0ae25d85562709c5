/*
 * Derives dotted paths from one prefix and builds three nested helpers, for expression, action and
 * setting, each seeded with the same string as its path field so that nested paths compose. Its
 * twelve fields use the same names and suffixes as the first twelve fields of ALARM_INFO.
 */
package com.vmware.vim.constants.vim.alarm;

public final class ALARM_SPEC {
  public static final String NS_TYPE_ = "vim25:AlarmSpec";
  public static final String TYPE_ = "AlarmSpec";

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

  public ALARM_SPEC(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    NAME = prefix + ".name";
    SYSTEM_NAME = prefix + ".systemName";
    DESCRIPTION = prefix + ".description";
    ENABLED = prefix + ".enabled";
    EXPRESSION = prefix + ".expression";
    // For prefix "s", EXPRESSION_.DYNAMIC_TYPE is "s.expression.dynamicType".
    EXPRESSION_ = new ALARM_EXPRESSION(prefix + ".expression");
    ACTION = prefix + ".action";
    ACTION_ = new ALARM_ACTION(prefix + ".action");
    ACTION_FREQUENCY = prefix + ".actionFrequency";
    SETTING = prefix + ".setting";
    SETTING_ = new ALARM_SETTING(prefix + ".setting");
  }

}
