package com.vmware.vapi.internal.client;

import com.vmware.vapi.protocol.ProtocolConnection;

/**
 * The protocol abstraction for VAPI client. In VAPI clients can connect to a
 * remote provider using a pluggable transport.
 */
public interface Protocol {

    /**
     * Returns a connection to the remote provider.
     *
     * @param url
     *            The URL of the remote VAPI provider
     * @param config
     *            Configuration parameters for configuring the protocol
     *            connection
     * @return ProtocolConnection instance
     */
    ProtocolConnection getProtocolConnection(
            final String url,
            final Configuration config);

    /**
     * To optimize connection creation
     *
     * @return true if the shared underlying connection supports multiple vAPI components
     */
    boolean isComponentAware();

}
