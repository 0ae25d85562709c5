/*
 * Builds proxy-info property paths from PREFIX; its brokerURI paths use the same suffixes as the
 * config spec class, so one PREFIX yields identical strings in both.
 */
package com.vmware.vim.constants.vim.host;

public final class MESSAGE_BUS_PROXY_MESSAGE_BUS_PROXY_INFO {

  public static final String NS_TYPE_ = "vim25:MessageBusProxyInfo";
  public static final String TYPE_ = "MessageBusProxyInfo";

  public final String DYNAMIC_TYPE;
  public final String CONFIGURED;
  public final String BROKER_URI;
  public final String BROKER_URI_LENGTH_;
  public final String BROKER_URI_LENGTH_PC;
  public final String RUNNING;

  public MESSAGE_BUS_PROXY_MESSAGE_BUS_PROXY_INFO(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    CONFIGURED = PREFIX + ".configured";
    BROKER_URI = PREFIX + ".brokerURI";
    BROKER_URI_LENGTH_ = PREFIX + ".brokerURI._length";
    BROKER_URI_LENGTH_PC = PREFIX + ".brokerURI.length";
    // RUNNING and CONFIGURED are separate paths, for example "i.running" and "i.configured" for
    // PREFIX "i".
    RUNNING = PREFIX + ".running";
  }

}
