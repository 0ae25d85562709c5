/*
 * Builds eleven dotted paths from one caller-given prefix, with no nested helpers and no length
 * forms; each path is the prefix, a dot and a property name.
 */
package com.vmware.vim.constants.vim.alarm;

public final class ALARM_STATE {
  public static final String NS_TYPE_ = "vim25:AlarmState";
  public static final String TYPE_ = "AlarmState";

  public final String DYNAMIC_TYPE;
  public final String KEY;
  public final String ENTITY;
  public final String ALARM;
  public final String OVERALL_STATUS;
  public final String TIME;
  public final String ACKNOWLEDGED;
  public final String ACKNOWLEDGED_BY_USER;
  public final String ACKNOWLEDGED_TIME;
  public final String EVENT_KEY;
  public final String DISABLED;

  public ALARM_STATE(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    KEY = prefix + ".key";
    ENTITY = prefix + ".entity";
    ALARM = prefix + ".alarm";
    OVERALL_STATUS = prefix + ".overallStatus";
    TIME = prefix + ".time";
    ACKNOWLEDGED = prefix + ".acknowledged";
    ACKNOWLEDGED_BY_USER = prefix + ".acknowledgedByUser";
    ACKNOWLEDGED_TIME = prefix + ".acknowledgedTime";
    EVENT_KEY = prefix + ".eventKey";
    // Like every field here, DISABLED is final and set once, so prefix "st" gives "st.disabled"
    // and a null prefix gives "null.disabled".
    DISABLED = prefix + ".disabled";
  }

}
