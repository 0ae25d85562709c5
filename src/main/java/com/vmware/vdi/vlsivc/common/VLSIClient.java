package com.vmware.vdi.vlsivc.common;

import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

/**
 * Base of the clients of the management server's services: the HTTP client configuration their
 * connections are made with, the one given or a default one.
 */
public abstract class VLSIClient {

   protected final HttpClientConfiguration clientConfig;

   protected VLSIClient() {
      this(null);
   }

   protected VLSIClient(HttpClientConfiguration config) {
      clientConfig = config != null ? config : HttpClientConfiguration.Factory.newInstance();
   }
}
