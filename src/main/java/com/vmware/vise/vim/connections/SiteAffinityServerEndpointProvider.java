package com.vmware.vise.vim.connections;

import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;

import java.net.URI;

/**
 * The endpoint a client of a site's service is sent to: the server it was made for (a site of one
 * node has no other to turn to).
 */
public class SiteAffinityServerEndpointProvider implements ServerEndpointProvider {
   private final URI _serverUri;

   public SiteAffinityServerEndpointProvider(URI serverUri) {
      _serverUri = serverUri;
   }

   @Override
   public URI getServerEndpoint() {
      return _serverUri;
   }
}
