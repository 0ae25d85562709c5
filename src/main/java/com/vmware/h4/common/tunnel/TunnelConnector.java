package com.vmware.h4.common.tunnel;

import com.vmware.tnexus.client.TNexusClient;

/**
 * Hands out connections to the tunnel service; the host of the service that talks to the tunnel
 * supplies it.
 */
public interface TunnelConnector {

   TNexusClient acquire();
}
