package com.vmware.vim.constants.vim.host;

/**
 * This data object enables you to fetch a subset with a defined offset and limit.
 */
public final class TELEMETRY_MANAGER_TELEMETRY_PAGINATION_SPEC {
  public final String DYNAMIC_TYPE;

  /**
   * This would be the starting offset from where the data has to be fetched.
   */
  public final String OFFSET;

  /**
   * The maximum number of output data to be fetched that is consumed by an operation implementing this schema.
   */
  public final String LIMIT;

  public static final String TYPE_ = "HostTelemetryPaginationSpec";

  public static final String NS_TYPE_ = "vim25:HostTelemetryPaginationSpec";

  /**
   * OFFSET and LIMIT are only path names here, and this class checks no range. A null prefix
   * yields "null.offset".
   */
  public TELEMETRY_MANAGER_TELEMETRY_PAGINATION_SPEC(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    OFFSET = prefix + ".offset";
    LIMIT = prefix + ".limit";
  }
}
