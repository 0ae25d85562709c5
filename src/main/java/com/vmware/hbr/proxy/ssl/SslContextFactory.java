/*
 * Builds two separate SSL contexts, one handed out for server use and one for client use, from the
 * same key store, key password and trust manager. Both come from buildSslContext, so they are set
 * up identically. Construction fails with an Error if either one cannot be initialized.
 */
package com.vmware.hbr.proxy.ssl;

import java.security.KeyStore;
import java.security.Security;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Creates an SSLContext that we can use to establish new SSL connections.
 *
 */
public class SslContextFactory {
    public final static String TLS12 = "TLSv1.2";
    public final static String TLS13 = "TLSv1.3";
    public final static String[] ENABLED_PROTOCOLS = new String[] { TLS12, TLS13 };
    public final static String[] CIPHERS = new String[] {
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384",
            "TLS_AES_256_GCM_SHA384",
            "TLS_CHACHA20_POLY1305_SHA256",
            "TLS_AES_128_GCM_SHA256"
    };

    private final SSLContext serverContext;
    private final SSLContext clientContext;

    /**
     * The password is turned into a char array once and reused for both builds; a null keypass
     * throws a NullPointerException here.
     */
    public SslContextFactory(KeyStore ks, String keypass, TrustManager trustManager) {
        char[] keypassword = keypass.toCharArray();
        serverContext = buildSslContext(ks, keypassword, trustManager);
        clientContext = buildSslContext(ks, keypassword, trustManager);
    }

    protected SSLContext buildSslContext(KeyStore ks, char[] keypass, TrustManager trustManager) {
        // The key manager algorithm comes from the JVM security property, and SunX509 is used when
        // that property is not set.
        String algorithm = Security.getProperty("ssl.KeyManagerFactory.algorithm");
        if (algorithm == null) {
            algorithm = "SunX509";
        }

        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(algorithm);
            kmf.init(ks, keypass);

            SSLContext ctx = SSLContext.getInstance(TLS13);
            // Passing null as the SecureRandom lets the platform choose its default randomness
            // source.
            ctx.init(kmf.getKeyManagers(), new TrustManager[] { trustManager }, null);

            return ctx;
        } catch (Exception e) {
            throw new Error(
                    "Failed to initialize the server-side SSLContext", e);
        }
    }

    public SSLContext getServerContext() {
        return serverContext;
    }

    public SSLContext getClientContext() {
        return clientContext;
    }
}
