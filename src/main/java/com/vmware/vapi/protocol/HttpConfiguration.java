package com.vmware.vapi.protocol;

import java.security.KeyStore;

/**
 * Settings of a client's HTTP transport: timeouts, pool size, keep-alive, TLS.
 */
public final class HttpConfiguration {

    /** The HTTP library the transport runs on. */
    public enum LibraryType {
        APACHE_HTTP_CLIENT, APACHE_HTTP_ASYNC_CLIENT
    }

    private int soTimeout = 0;
    private int connectTimeout = 0;
    private int maxConnections = 20;
    private long keepAlivePeriod = 60 * 1000;
    private LibraryType libraryType = LibraryType.APACHE_HTTP_CLIENT;
    private SslConfiguration sslConfiguration;

    private HttpConfiguration() {
    }

    /** Read timeout in milliseconds; 0 waits forever. */
    public int getSoTimeout() {
        return soTimeout;
    }

    /** Connect timeout in milliseconds; 0 waits forever. */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getMaxConnections() {
        return maxConnections;
    }

    /** Milliseconds an idle connection is kept. */
    public long getKeepAlivePeriod() {
        return keepAlivePeriod;
    }

    public LibraryType getLibraryType() {
        return libraryType;
    }

    public SslConfiguration getSslConfiguration() {
        return sslConfiguration;
    }

    /** Builds a configuration; unset values keep their defaults. */
    public static final class Builder {
        private final HttpConfiguration config = new HttpConfiguration();

        public Builder setSoTimeout(int soTimeout) {
            config.soTimeout = soTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            config.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setMaxConnections(int maxConnections) {
            config.maxConnections = maxConnections;
            return this;
        }

        public Builder setKeepAlivePeriod(long keepAlivePeriod) {
            config.keepAlivePeriod = keepAlivePeriod;
            return this;
        }

        public Builder setLibraryType(LibraryType libraryType) {
            config.libraryType = libraryType;
            return this;
        }

        public Builder setSslConfiguration(SslConfiguration sslConfiguration) {
            config.sslConfiguration = sslConfiguration;
            return this;
        }

        public HttpConfiguration getConfig() {
            return config;
        }
    }

    /** TLS settings: the trusted certificates and the allowed protocols and cipher suites. */
    public static final class SslConfiguration {

        /** TLS with the JVM's default trust and protocols. */
        public static final SslConfiguration SKIP_SSL_INITIALIZATION = new SslConfiguration(null);

        private final KeyStore trustStore;
        private final String[] enabledProtocols;
        private final String[] enabledCipherSuites;

        public SslConfiguration(KeyStore trustStore) {
            this(trustStore, null, null);
        }

        public SslConfiguration(KeyStore trustStore, String[] enabledProtocols, String[] enabledCipherSuites) {
            this.trustStore = trustStore;
            this.enabledProtocols = enabledProtocols;
            this.enabledCipherSuites = enabledCipherSuites;
        }

        public KeyStore getTrustStore() {
            return trustStore;
        }

        public String[] getEnabledProtocols() {
            return enabledProtocols;
        }

        public String[] getEnabledCipherSuites() {
            return enabledCipherSuites;
        }
    }
}
