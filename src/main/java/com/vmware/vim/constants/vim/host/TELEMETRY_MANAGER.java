package com.vmware.vim.constants.vim.host;

/**
 * Telemetry manager for a host.
 */
public final class TELEMETRY_MANAGER {
  /**
   * There are no instance fields; the implicit constructor builds nothing.
   */
  public static final String TYPE_ = "HostTelemetryManager";

  public static final String NS_TYPE_ = "vim25:HostTelemetryManager";
}
