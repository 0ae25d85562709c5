package com.vmware.vim.lookup.client;

import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;

import java.net.URI;

/**
 * Binds requests to a specific server endpoint.
 */
public class SiteAffinityServerEndpointProvider implements
      ServerEndpointProvider {

   /**
    * This endpoint is fixed at construction, so every request through this provider goes to the
    * same URI.
    */
   private final URI serverUri;

   /**
    * Create a new {@link SiteAffinityServerEndpointProvider} with an initial
    * URI.
    *
    * @param serverUri the server endpoint to use
    */
   public SiteAffinityServerEndpointProvider(URI serverUri) {
      this.serverUri = serverUri;
   }

   public URI getServerEndpoint() {
      return this.serverUri;
   }
}
