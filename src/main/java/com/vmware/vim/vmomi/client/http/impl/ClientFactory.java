package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.net.URI;

/**
 * Creates clients that speak SOAP over HTTP(S) to a server, in the initialised binding context.
 */
public final class ClientFactory {

   /**
    * @param versionMap the version map of the context the version class belongs to; the client
    *        reads the versions from the initialised context, which holds that map
    */
   public static Client createHttpClient(URI uri, Class<?> version, HttpClientConfiguration config,
         EvdatixVersionMap versionMap) {
      return Client.Factory.createClient(uri, version, EvdatixContext.getContext(), config);
   }

   private ClientFactory() {
   }
}
