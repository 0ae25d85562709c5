package com.vmware.vise.vim.commons.vmomi;

import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;

/**
 * Makes the web client's vmomi clients. A client made with no URI is bound to the endpoint that
 * the configuration's server endpoint provider gives.
 */
public final class OpIdAwareClientFactory {
   private OpIdAwareClientFactory() {
   }

   public static Client createClient(URI uri, Class<?> version, EvdatixContext context,
         HttpClientConfiguration config) {
      return Client.Factory.createClient(uri, version, context, config);
   }
}
