/*
 * Builds path strings for HostSystemHealthInfo from a caller-given prefix. It also nests a
 * NUMERIC_SENSOR_INFO whose constructor receives the numericSensorInfo path as its prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class SYSTEM_HEALTH_INFO {
  public final String DYNAMIC_TYPE;

  public final String NUMERIC_SENSOR_INFO;

  public final String NUMERIC_SENSOR_INFO_LENGTH_;

  public final String NUMERIC_SENSOR_INFO_LENGTH_PC;

  public final NUMERIC_SENSOR_INFO NUMERIC_SENSOR_INFO_;

  public static final String TYPE_ = "HostSystemHealthInfo";

  public static final String NS_TYPE_ = "vim25:HostSystemHealthInfo";

  public SYSTEM_HEALTH_INFO(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    NUMERIC_SENSOR_INFO = prefix + ".numericSensorInfo";
    NUMERIC_SENSOR_INFO_LENGTH_ = prefix + ".numericSensorInfo._length";
    NUMERIC_SENSOR_INFO_LENGTH_PC = prefix + ".numericSensorInfo.length";
    // For prefix "h", the nested object gets "h.numericSensorInfo", the same string
    // NUMERIC_SENSOR_INFO holds, not either length path.
    NUMERIC_SENSOR_INFO_ = new NUMERIC_SENSOR_INFO(prefix + ".numericSensorInfo");
  }
}
