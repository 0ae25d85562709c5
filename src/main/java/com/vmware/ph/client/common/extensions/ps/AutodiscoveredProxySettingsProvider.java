package com.vmware.ph.client.common.extensions.ps;

import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.common.net.ProxySettingsProvider;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;

/**
 * The proxy this machine uses for a test address (the JVM's proxy selector: system properties
 * or the platform's settings), looked up again once the last answer is older than the fresh
 * period.
 */
public class AutodiscoveredProxySettingsProvider implements ProxySettingsProvider {
   private final long _freshPeriodMillis;
   private final URI _testUri;
   private ProxySettings _settings;
   private long _foundAt;

   public AutodiscoveredProxySettingsProvider(int freshPeriodMillis, URI testUri) {
      _freshPeriodMillis = freshPeriodMillis;
      _testUri = testUri;
   }

   @Override
   public synchronized ProxySettings getProxySettings(HttpConnectionConfig connectionConfig) {
      long now = System.currentTimeMillis();
      if (_settings == null || now - _foundAt > _freshPeriodMillis) {
         _settings = discover();
         _foundAt = now;
      }
      return _settings;
   }

   private ProxySettings discover() {
      ProxySelector selector = ProxySelector.getDefault();
      List<Proxy> proxies = selector == null ? null : selector.select(_testUri);
      if (proxies != null) {
         for (Proxy proxy : proxies) {
            if (proxy.type() == Proxy.Type.HTTP && proxy.address() instanceof InetSocketAddress) {
               InetSocketAddress address = (InetSocketAddress) proxy.address();
               return new ProxySettings(address.getHostString(), address.getPort(), null, null);
            }
         }
      }
      return ProxySettings.NO_PROXY;
   }
}
