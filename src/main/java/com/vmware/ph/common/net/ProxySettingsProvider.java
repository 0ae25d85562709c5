package com.vmware.ph.common.net;

/**
 * Supplies the proxy settings to use for the phone-home connections; asked again after a failed
 * request.
 */
public interface ProxySettingsProvider {

   /** Always answers {@link ProxySettings#NO_PROXY}. */
   ProxySettingsProvider NO_PROXY_SETTINGS = connectionConfig -> ProxySettings.NO_PROXY;

   ProxySettings getProxySettings(HttpConnectionConfig connectionConfig);
}
