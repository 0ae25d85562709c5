package com.vmware.hbr.proxy;

/**
 * Holds the proxy settings per thread, creating DefaultProxySettings on first access.
 **/
public class ProxyCfg {

  /**
   * Settings are per thread. Without override, each thread builds its own DefaultProxySettings,
   * reloading config and keystore.
   */
  protected static final ThreadLocal<ProxySettings> inst = new ThreadLocal<ProxySettings>();

  public static ProxySettings inst() {
    ProxySettings currentSettings = inst.get();
    if (currentSettings == null) {
      currentSettings = new DefaultProxySettings();
      inst.set(currentSettings);
    }
    return currentSettings;
  }

  public static void override(ProxySettings overridden) {
    inst.set(overridden);
  }

}
