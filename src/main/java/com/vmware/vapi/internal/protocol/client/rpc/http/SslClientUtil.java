package com.vmware.vapi.internal.protocol.client.rpc.http;

import com.vmware.vapi.client.exception.SslException;
import com.vmware.vapi.protocol.HttpConfiguration.SslConfiguration;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds the client's TLS context from its SSL configuration.
 */
final class SslClientUtil {

    private SslClientUtil() {
    }

    /**
     * Trusts the configuration's trust store, or the JVM's default trust when it has none.
     */
    static SSLContext createSslContext(SslConfiguration sslConfig) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(sslConfig.getTrustStore());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, tmf.getTrustManagers(), null);
            return ctx;
        } catch (GeneralSecurityException e) {
            throw new SslException("Cannot set up TLS: " + e.getMessage(), e);
        }
    }
}
