/*
 * Holds dotted path strings for the SystemEventInfo type. Each is formed by appending a property
 * name to the prefix given to the constructor, while TYPE_ and NS_TYPE_ are fixed type names.
 */
package com.vmware.vim.constants.vim.host;

public final class SYSTEM_EVENT_INFO {
  public final String DYNAMIC_TYPE;

  public final String RECORD_ID;

  public final String WHEN;

  public final String SEL_TYPE;

  public final String MESSAGE;

  public final String SENSOR_NUMBER;

  public static final String TYPE_ = "SystemEventInfo";

  public static final String NS_TYPE_ = "vim25:SystemEventInfo";

  public SYSTEM_EVENT_INFO(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    RECORD_ID = prefix + ".recordId";
    WHEN = prefix + ".when";
    SEL_TYPE = prefix + ".selType";
    MESSAGE = prefix + ".message";
    SENSOR_NUMBER = prefix + ".sensorNumber";
  }
}
