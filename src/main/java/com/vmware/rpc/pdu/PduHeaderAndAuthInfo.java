package com.vmware.rpc.pdu;

import com.vmware.rpc.transport.TcpRpcConnection;

/**
 * Base class that maintains the header and
 * the auth information.
 */
public abstract class PduHeaderAndAuthInfo {
    protected PduHeader header;
    protected AuthInfo auth;

    /**
     * Header and auth info share one connection, which supplies the header's call id.
     */
    public PduHeaderAndAuthInfo(TcpRpcConnection connection) {
        header = new PduHeader(connection);
        auth = new AuthInfo(connection);
    }
}
