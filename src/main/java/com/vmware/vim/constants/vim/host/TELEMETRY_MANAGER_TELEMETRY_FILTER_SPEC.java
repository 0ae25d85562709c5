package com.vmware.vim.constants.vim.host;

/**
 * This data object type has been designed to get specific filtered output from telemetry data of the host.
 */
public final class TELEMETRY_MANAGER_TELEMETRY_FILTER_SPEC {
  public final String DYNAMIC_TYPE;

  /**
   * The fields to include; the array object values are strings that can specify JSON parameters and their values.
   */
  public final String WHITELIST;

  public final String WHITELIST_LENGTH_;

  public final String WHITELIST_LENGTH_PC;

  /**
   * The fields to ignore; the array object values are strings that can specify JSON parameters and their values.
   */
  public final String BLACKLIST;

  public final String BLACKLIST_LENGTH_;

  public final String BLACKLIST_LENGTH_PC;

  /**
   * TYPE_ is "HostTelemetryFilterSpec", not derived from the class name, so look the type up by
   * TYPE_.
   */
  public static final String TYPE_ = "HostTelemetryFilterSpec";

  public static final String NS_TYPE_ = "vim25:HostTelemetryFilterSpec";

  /**
   * Both lists get a plain path plus "._length" and ".length" paths, for example
   * "f.whitelist._length". No nested object is built for their elements.
   */
  public TELEMETRY_MANAGER_TELEMETRY_FILTER_SPEC(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    WHITELIST = prefix + ".whitelist";
    WHITELIST_LENGTH_ = prefix + ".whitelist._length";
    WHITELIST_LENGTH_PC = prefix + ".whitelist.length";
    BLACKLIST = prefix + ".blacklist";
    BLACKLIST_LENGTH_ = prefix + ".blacklist._length";
    BLACKLIST_LENGTH_PC = prefix + ".blacklist.length";
  }
}
