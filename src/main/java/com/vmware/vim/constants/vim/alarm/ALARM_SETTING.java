/*
 * Appends three property names to a prefix; ALARM_INFO and ALARM_SPEC build it with their
 * ".setting" path, so a spec prefix of "s" gives "s.setting.toleranceRange".
 */
package com.vmware.vim.constants.vim.alarm;

public final class ALARM_SETTING {
  public static final String NS_TYPE_ = "vim25:AlarmSetting";
  public static final String TYPE_ = "AlarmSetting";

  public final String DYNAMIC_TYPE;
  public final String TOLERANCE_RANGE;
  public final String REPORTING_FREQUENCY;

  public ALARM_SETTING(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    TOLERANCE_RANGE = prefix + ".toleranceRange";
    REPORTING_FREQUENCY = prefix + ".reportingFrequency";
  }

}
