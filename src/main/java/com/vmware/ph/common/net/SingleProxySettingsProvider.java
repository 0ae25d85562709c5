package com.vmware.ph.common.net;

/**
 * Answers the same proxy settings every time.
 */
public class SingleProxySettingsProvider implements ProxySettingsProvider {

   private final ProxySettings proxySettings;

   public SingleProxySettingsProvider(ProxySettings proxySettings) {
      this.proxySettings = proxySettings;
   }

   @Override
   public ProxySettings getProxySettings(HttpConnectionConfig connectionConfig) {
      return proxySettings;
   }
}
