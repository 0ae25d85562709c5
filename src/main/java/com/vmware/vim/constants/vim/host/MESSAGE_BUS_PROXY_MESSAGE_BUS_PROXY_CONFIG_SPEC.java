/*
 * Builds config-spec property paths from PREFIX, including the brokerURI array path and its two
 * length variants.
 */
package com.vmware.vim.constants.vim.host;

public final class MESSAGE_BUS_PROXY_MESSAGE_BUS_PROXY_CONFIG_SPEC {

  public static final String NS_TYPE_ =
      "vim25:MessageBusProxyConfigSpec";
  public static final String TYPE_ = "MessageBusProxyConfigSpec";

  public final String DYNAMIC_TYPE;
  public final String BROKER_URI;
  public final String BROKER_URI_LENGTH_;
  public final String BROKER_URI_LENGTH_PC;

  public MESSAGE_BUS_PROXY_MESSAGE_BUS_PROXY_CONFIG_SPEC(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    BROKER_URI = PREFIX + ".brokerURI";
    // For PREFIX "c", these are "c.brokerURI._length" and "c.brokerURI.length"; the info class
    // uses identical suffixes.
    BROKER_URI_LENGTH_ = PREFIX + ".brokerURI._length";
    BROKER_URI_LENGTH_PC = PREFIX + ".brokerURI.length";
  }

}
