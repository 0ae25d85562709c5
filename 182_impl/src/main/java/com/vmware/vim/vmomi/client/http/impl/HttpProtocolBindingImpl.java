/*
 * Sends requests to a server synchronously through an Apache HttpClient built from an HTTP
 * configuration. The constructor rejects a missing configuration and a compiled form that is not
 * the pooled kind. It then builds the client on the compiled connection pool and the inherited
 * cookie store, with a fixed keep-alive duration, a retry handler and an optional proxy. Last, it
 * records whether the server supports compression. send wraps each request in an HttpExchange
 * bound to this client, and executeRequest runs a single request and turns I/O failures into
 * client exceptions.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.Executor;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.protocol.HttpContext;

public class HttpProtocolBindingImpl extends HttpProtocolBindingBase {
    private final CloseableHttpClient _client;

    public HttpProtocolBindingImpl(URI serverUri, Executor executor,
            HttpConfiguration config) {
        this(serverUri, executor, null, config);
    }

    public HttpProtocolBindingImpl(URI serverUri, Executor executor,
            ServerEndpointProvider endpointProvider,
            HttpConfiguration config) {

        super(serverUri, executor, endpointProvider, config);

        // Validate configuration
        if (config == null) {
            throw new IllegalArgumentException(
                    "Client HTTP configuration is required");
        }
        // The compiled configuration must be the pool-backed implementation, because its
        // connection manager is cast and used below; any other compiled form fails construction
        // here.
        if (!(getConfiguration().getCompiledConfiguration() instanceof CompiledHttpConfigurationImpl)) {
            throw new IllegalArgumentException(
                    "Configuration used for async clients can not be used for sync clients");
        }

        // Create HTTP client
        {
            CompiledHttpConfigurationImpl compiledConfig =
                    (CompiledHttpConfigurationImpl) getConfiguration()
                            .getCompiledConfiguration();
            // Captured in a final local so the anonymous keep-alive strategy can return it.
            final long keepAlivePeriod =
                    getConfiguration().getKeepAlivePeriod();

            // Expect-continue is off, so request bodies go out without waiting for a 100 Continue
            // reply. Both timeouts come from the configuration in milliseconds.
            RequestConfig requestConfig =
                    RequestConfig
                            .custom()
                            .setExpectContinueEnabled(false)
                            .setStaleConnectionCheckEnabled(
                                    config.getCheckStaleConnection())
                            .setSocketTimeout(config.getTimeoutMs())
                            .setConnectTimeout(config.getConnectTimeoutMs())
                            .setCookieSpec("standard").build();

            // Nagle's algorithm is disabled exactly when the configuration asks for it, by setting
            // TCP_NODELAY to that flag.
            SocketConfig socketConfig =
                    SocketConfig.custom().setTcpNoDelay(config.getDisableNagle()).build();

            // The connection manager belongs to the compiled configuration, so every binding built
            // from the same compiled configuration draws on one connection pool. Cookies go to the
            // store inherited from the base class.
            HttpClientBuilder builder =
                    HttpClients
                            .custom()
                            .setUserAgent(getConfiguration().getUserAgent())
                            .setConnectionManager(
                                    compiledConfig.getConnectionManager())
                            .setDefaultRequestConfig(requestConfig)
                            .setDefaultSocketConfig(socketConfig)
                            .setDefaultCookieSpecRegistry(
                                    createCookieSpecProviderRegistry())
                            .setDefaultCookieStore(_cookieStore)
                            .setKeepAliveStrategy(
                                    new ConnectionKeepAliveStrategy() {
                                        @Override
                                        public long getKeepAliveDuration(
                                                HttpResponse response,
                                                HttpContext context) {
                                            // Every response gets the same keep-alive duration in
                                            // milliseconds, whatever the server sends. The
                                            // compiler's monitor thread closes connections idle
                                            // longer than this same period.
                                            return keepAlivePeriod;
                                        }
                                    })
                            .setRetryHandler(
                                    new VlsiRequestRetryHandler(getConfiguration()
                                            .getRetryLimit(),
                                            getConfiguration().getRetryClosedSslHandshakeLimit()));
            // A proxy is set only when a proxy host is configured; its port and scheme are then
            // read from the configuration as they stand.
            if (config.getDefaultProxyHost() != null) {
                builder.setProxy(new HttpHost(config.getDefaultProxyHost(), config
                        .getDefaultProxyPort(), config.getDefaultProxyScheme()));
            }
            // The client is final and is built once per binding; every later send and
            // executeRequest call reuses it.
            _client = builder.build();
        }

        // Check compression support on the server once created
        setCompressionSupport(resolveServerCompressionSupport());
    }

    @Override
    public void send(Request request, Response response, boolean sync) {
        // Compression is requested in the exchange only when the server support resolved in the
        // constructor equals ENABLE; any other value sends uncompressed.
        HttpExchange exchange = new HttpExchange(request, response,
                getConfiguration().getCompiledConfiguration(), _client,
                getEndpointUri(),
                getServerCompressionSupport() == HttpConfiguration.CompressionSupport.ENABLE, getInvocationInterceptor());

        // The sync flag is passed unchanged to the base class's executeRunnable together with the
        // exchange.
        executeRunnable(exchange, sync);
    }

    @Override
    public Object getImpl() {
        // Exposes the underlying CloseableHttpClient itself.
        return _client;
    }

    @Override
    protected HttpResponse executeRequest(HttpUriRequest options) {
        try {
            // Any IOException from the client is converted by
            // ClientExceptionTranslator.translateAny, and the result is thrown in its place.
            return _client.execute(options);
        } catch (IOException e) {
            throw ClientExceptionTranslator.translateAny(e);
        }
    }
}
