package com.vmware.ph.extension;

import java.net.URI;

import com.vmware.ph.common.net.ProxySettingsProvider;

/**
 * An optional extension (found through {@link java.util.ServiceLoader}) that finds the proxy to
 * use by trying connections to a test address.
 */
public interface ProxyAutodiscoveryExtension extends ProxySettingsProvider {

   void setProxyConnectionTestUri(URI uri);
}
