package com.vmware.vapi.internal.protocol.client.rpc.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Checks a server's host name with the given verifier.
 */
final class VapiHostnameVerifier implements HostnameVerifier {

    private final HostnameVerifier delegate;

    VapiHostnameVerifier(HostnameVerifier delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return delegate.verify(hostname, session);
    }
}
