package com.vmware.vim.vmomi.client.ext;

import java.net.URI;

/**
 * Supplies the address of the server a client talks to, for a client created without a fixed URI
 * (see {@code HttpClientConfiguration.setServerEndpointProvider}).
 */
public interface ServerEndpointProvider {
   URI getServerEndpoint();
}
