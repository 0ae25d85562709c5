/*
 * Creates VMOMI clients for a server URI against the SSO version1 binding, either with default
 * HTTP settings or with a given HttpConfiguration. The static block registers the SSO binding
 * package with the EVDATIX context once, before any client is built.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;

/**
 * Factory for VMOMI clients using the SSO EVDATIX bindings
 */
public final class VlsiClientFactory {
   
   private static final Class<?> version;
   static {
      EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.sso" });
      version = version1.class;
   }
   
   public Client createClient(URI serverUri) {
      return Client.Factory.createClient(serverUri, version);
   }
   
   public Client createClient(URI serverUri, HttpConfiguration httpConfig) {
      final HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
      clientConfig.setHttpConfiguration(httpConfig);
      return Client.Factory.createClient(serverUri, version, clientConfig);
   }
}
