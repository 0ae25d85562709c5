package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

/**
 * This data object type describes the telemetry data of the host.
 */
public final class TELEMETRY_MANAGER_TELEMETRY_INFO {
  public final String DYNAMIC_TYPE;

  /**
   * Telemetry data which holds a map.
   */
  public final String DATA;

  public final String DATA_LENGTH_;

  public final String DATA_LENGTH_PC;

  public final KEY_ANY_VALUE DATA_;

  public static final String TYPE_ = "HostTelemetryInfo";

  public static final String NS_TYPE_ = "vim25:HostTelemetryInfo";

  public TELEMETRY_MANAGER_TELEMETRY_INFO(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    DATA = prefix + ".data";
    DATA_LENGTH_ = prefix + ".data._length";
    DATA_LENGTH_PC = prefix + ".data.length";
    // DATA_ takes the array path itself, "p.data" for prefix "p", not either length path.
    // KEY_ANY_VALUE comes from the evdatix package.
    DATA_ = new KEY_ANY_VALUE(prefix + ".data");
  }
}
