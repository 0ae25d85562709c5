/*
 * Builds a blocking Apache HTTP client from an HttpConfiguration, backed by a pooling connection
 * manager whose socket registry has plain http and gains https only when an SSL configuration is
 * supplied. buildAndConfigure keeps that connection manager in a field, so
 * buildConnectionMonitorThread must be called afterwards to watch the same pool; called first, it
 * hands the monitor a null manager. The monitor is a daemon thread, returned unstarted, that
 * closes expired pooled connections every ten seconds until it is interrupted.
 */
package com.vmware.vapi.internal.protocol.client.rpc.http;

import com.vmware.vapi.protocol.HttpConfiguration;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.slf4j.Logger;

/**
 * Helper class to configure http client. To use a blocking Apache HTTP client.
 *
 * This class is a factory for {@link CloseableHttpClient}.
 */

public class ApacheBioHttpClientBuilder {

    private static final String HTTP_SHEME = "http";
    private static final String HTTPS_SHEME = "https";

    private PoolingHttpClientConnectionManager connManager;

    /**
     * The thread that monitors and cleanups the idle connections
     */
    public static final class ConnectionMonitor extends Thread {
        private static final String THREAD_NAME = "vAPI-client-connection-monitor-%d";
        /**
         * Shared by all monitors so each thread gets a distinct name suffix; the first is numbered
         * 0, the next 1, and so on.
         */
        private static final AtomicInteger threadCount = new AtomicInteger();

        private final PoolingHttpClientConnectionManager connManager;
        private final Logger logger;

        ConnectionMonitor(PoolingHttpClientConnectionManager connManager,
                Logger logger) {
            super(String.format(THREAD_NAME, threadCount.getAndIncrement()));
            assert connManager != null;
            this.connManager = connManager;
            this.logger = logger;
            // As a daemon, a running monitor never keeps the JVM alive on its own.
            setDaemon(true);
        }

        @Override
        public void run() {
            try {
                // An interrupt during sleep throws InterruptedException and ends the loop; one
                // arriving between sleeps is caught by this check instead.
                while (!isInterrupted()) {
                    sleep(10 * 1000);
                    //check and close stale connections
                    connManager.closeExpiredConnections();
                }
            } catch (InterruptedException e) {
                logger.debug("Interrupted, no more connection pool cleanups will be performed.");
            }
        }
    }

    /**
     * Create connection monitor thread
     *
     * @param logger
     *            the logger to be used
     * @return the thread which monitors and performs connection pool cleanup
     */
    public Thread buildConnectionMonitorThread(Logger logger) {
        return new ConnectionMonitor(connManager, logger);
    }

    /**
     * Build and configure an HTTP client using the specified parameters
     *
     * @param httpConfig
     *            The HTTP client configuration
     * @return The configured HTTP client
     */
    public CloseableHttpClient buildAndConfigure(
            final HttpConfiguration httpConfig) {
        // Each call replaces the stored pool, so a monitor built earlier keeps watching the
        // previous pool.
        connManager = createConnectionManager(httpConfig);
        final RequestConfig requestConfig =
                RequestConfig.custom()
                    .setSocketTimeout(httpConfig.getSoTimeout())
                    .setConnectTimeout(httpConfig.getConnectTimeout())
                    .build();
        HttpClientBuilder builder = HttpClients.custom()
                .setConnectionManager(connManager)
                .setUserAgent("vAPI http client")
                .setDefaultRequestConfig(requestConfig);
        // Ignores any keep-alive hint in the response and returns the configured period for every
        // response, in the milliseconds the library expects.
        builder.setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
            @Override
            public long getKeepAliveDuration(final HttpResponse response,
                    final HttpContext context) {
                return httpConfig.getKeepAlivePeriod();
            }
        });
        return builder.build();
    }

    private PoolingHttpClientConnectionManager createConnectionManager(
            HttpConfiguration httpConfig) {
        final Registry<ConnectionSocketFactory> registry = createConnectionSocketFactoryRegistry(httpConfig
                .getSslConfiguration());
        final PoolingHttpClientConnectionManager result = new PoolingHttpClientConnectionManager(
                registry);
        // One limit caps both the whole pool and each route: with a maximum of 10, a single host
        // may hold all 10 connections.
        result.setMaxTotal(httpConfig.getMaxConnections());
        result.setDefaultMaxPerRoute(httpConfig.getMaxConnections());
        return result;
    }

    private Registry<ConnectionSocketFactory> createConnectionSocketFactoryRegistry(
            final HttpConfiguration.SslConfiguration sslConfig) {
        final RegistryBuilder<ConnectionSocketFactory> builder = RegistryBuilder
                .<ConnectionSocketFactory> create().register(HTTP_SHEME,
                        PlainConnectionSocketFactory.INSTANCE);
        // Without an SSL configuration no https scheme is registered, so the pool has no socket
        // factory for https URLs.
        if (sslConfig != null) {
            // The https factory uses the SSL context built from the configuration, restricted to
            // its enabled protocols and cipher suites, with strict hostname verification wrapped
            // in VapiHostnameVerifier.
            builder.register(
                    HTTPS_SHEME,
                    new SSLConnectionSocketFactory(SslClientUtil
                            .createSslContext(sslConfig), sslConfig
                            .getEnabledProtocols(), sslConfig
                            .getEnabledCipherSuites(),
                                new VapiHostnameVerifier(SSLConnectionSocketFactory.STRICT_HOSTNAME_VERIFIER)));
        }
        return builder.build();
    }

}
