/*
 * Turns an HTTP configuration into a compiled configuration that holds a pooling connection
 * manager and a monitor thread, and caches it on the configuration object. compile locks the
 * configuration and returns the cached result while it is present and active. Otherwise it builds
 * a new pool and starts a monitor for it, then invalidates the old result before publishing the
 * new one. The pool's socket factories handle plain HTTP and HTTPS. HTTPS uses one thumbprint
 * trust manager for both certificate trust and hostname checks. Pool limits come from the overall
 * maximum, the per-route default and any per-route overrides.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpHost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

public class HttpConfigurationCompilerImpl extends
        HttpConfigurationCompilerBase {
    private static final Log LOG =
            LogFactory.getLog(HttpConfigurationCompilerImpl.class);

    @Override
    public final CompiledHttpConfiguration compile(
            HttpClientConfiguration clientConfig) {
        // Only HttpConfigurationImpl instances can be compiled; any other configuration type fails
        // this cast.
        HttpConfigurationImpl config =
                (HttpConfigurationImpl) clientConfig.getHttpConfiguration();

        // Locking on the configuration object means concurrent compile calls for one configuration
        // produce a single compiled result, and later callers get the cached one.
        synchronized (config) {
            // Check for recompile the configuration
            if (config.getCompiledConfiguration() == null
                    || config.getCompiledConfiguration().isActive() == false) {

                if (LOG.isDebugEnabled()) {
                    LOG.debug("Compiling HttpConfiguration:\n" + config);
                }

                // Create httpClient connection manager
                PoolingHttpClientConnectionManager connManager =
                        createClientConnectionManager(config);

                // Start connection monitor thread
                ConnectionMonitorThread connectionMonitor =
                        new ConnectionMonitorThread(connManager,
                                config.getKeepAlivePeriod());
                // The monitor is started before the result is published, so the pool is watched
                // from the moment callers can see it.
                connectionMonitor.start();

                CompiledHttpConfigurationImpl result =
                        new CompiledHttpConfigurationImpl(connManager,
                                config.getCompressionSupport(),
                                config.getKeepAlivePeriod(),
                                connectionMonitor);

                // Invalidate previous configuration
                config.resetCompiledConfiguration();

                // Publish new compiled configuration
                config.setCompiledConfiguration(result);

                // A freshly built result is returned directly; the cached branch below is reached
                // only when a compiled configuration exists and is still active.
                return result;
            }

            // Return cached value
            return config.getCompiledConfiguration();
        }
    }

    /**
     * Create a pooling client connection manager
     */
    protected PoolingHttpClientConnectionManager createClientConnectionManager(
            HttpConfiguration config) {
        // Registers the socket factory for each URI scheme the pool can connect with.
        Registry<ConnectionSocketFactory> registry =
                createConnectionSocketFactoryRegistry(config);

        PoolingHttpClientConnectionManager connManager =
                new PoolingHttpClientConnectionManager(registry);
        // Caps connections across all routes.
        connManager.setMaxTotal(config.getMaxConnections());
        // Caps each route without an override below.
        connManager
                .setDefaultMaxPerRoute(config.getDefaultMaxConnectionsPerRoute());

        // Configure per-route overrides for the connection pool
        for (HttpConfiguration.RouteConfiguration route : config.getRouteConfigurations()) {
            // Each configured route becomes a host key of name, port and scheme. If two entries
            // name the same host, the later one's limit wins, because setMaxPerRoute overwrites.
            HttpHost host =
                    new HttpHost(route.getHostName(),
                            route.getPort(),
                            route.getScheme());
            connManager.setMaxPerRoute(new HttpRoute(host),
                    route.getMaxConnections());
        }

        return connManager;
    }

    /**
     * Creates the socket factory registry for plain HTTP and for HTTPS with
     * thumbprint based trust and hostname verification.
     */
    protected Registry<ConnectionSocketFactory> createConnectionSocketFactoryRegistry(
            HttpConfiguration config) {
        // The same trust manager instance feeds both the SSL context and the hostname verifier, so
        // both checks use the same thumbprint data.
        ThumbprintTrustManager trustManager =
                createThumbprintTrustManager(config);
        SSLContext sslContext = createSSLContext(config, trustManager);

        // The scheme names "http" and "https" are the registry keys the pool uses to choose a
        // socket factory for a route.
        Registry<ConnectionSocketFactory> socketFactoryRegistry =
                RegistryBuilder
                        .<ConnectionSocketFactory> create()
                        .register("http",
                                PlainConnectionSocketFactory.INSTANCE)
                        .register("https",
                                new VlsiSslSocketFactory(sslContext, config
                                        .getEnabledProtocols(),
                                        null,
                                        new ThumbprintTrustManager.HostnameVerifier(trustManager)))
                        .build();
        return socketFactoryRegistry;
    }

    /**
     * A monitor thread to check and clean up expired and idle connections.
     */
    private static final class ConnectionMonitorThread
    extends ConnectionMonitorThreadBase {
        /**
         * Maximum idle time in milliseconds before a pooled connection is closed.
         */
        private final long                   keepAlivePeriod;
        private final HttpClientConnectionManager connManager;

        public ConnectionMonitorThread(
                PoolingHttpClientConnectionManager connManager,
                long keepAlivePeriod) {
            // The base class receives the pool as well; this subclass keeps its own reference so
            // it can call the pool's cleanup methods.
            super(connManager);
            this.keepAlivePeriod = keepAlivePeriod;
            this.connManager = connManager;
        }

        /*
         * Close expired connections and those that have been idle longer
         * than the keep-alive period.
         */
        @Override
        protected void closeConnections() {
            // Expired connections are dropped first; the idle sweep then removes the rest.
            connManager.closeExpiredConnections();
            // With a keep-alive period of 30000, a connection that has been idle for 31 seconds is
            // closed on the next pass, and one idle for 10 seconds is kept.
            connManager.closeIdleConnections(keepAlivePeriod,
                    TimeUnit.MILLISECONDS);
        }
    }
}
