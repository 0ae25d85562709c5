/*
 * Configures an Apache HttpClientBuilder from an HttpConnectionConfig, optional ProxySettings and
 * a CredentialsProvider, and can also create a fresh builder set up the same way.
 * setupHttpClientBuilder first installs a connection manager from a TlsRestClientBuilderFactory,
 * which gets the config's trust managers and pool limits. It then sets connection limits and
 * timeouts, and then either clears the proxy or sets it along with proxy credentials and preferred
 * auth schemes. The connection manager, proxy, credentials provider and default request config are
 * replaced on every call, so one builder can be set up again before it builds another client.
 */
package com.vmware.ph.upload;

import com.vmware.ph.common.TlsRestClientBuilderFactory;
import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;

import javax.net.ssl.TrustManager;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.pool.ConnPoolControl;

public class HttpClientSetup {
    /**
     * Uses a new TlsRestClientBuilderFactory for the connection manager; the package-private
     * overload below takes the factory as a parameter instead.
     */
    public static void setupHttpClientBuilder(HttpClientBuilder clientBuilder,
                                              HttpConnectionConfig connConfig,
                                              ProxySettings proxySettings,
                                              CredentialsProvider credentialsProvider) {
        setupHttpClientBuilder(clientBuilder, connConfig, proxySettings, credentialsProvider, new TlsRestClientBuilderFactory());
    }

    /*package*/ static void setupHttpClientBuilder(HttpClientBuilder clientBuilder,
                                                   HttpConnectionConfig connConfig,
                                                   ProxySettings proxySettings,
                                                   CredentialsProvider credentialsProvider,
                                                   TlsRestClientBuilderFactory connMgrFactory) {
        // Makes the builder read the standard JVM networking system properties. A proxy route is
        // only set explicitly when ProxySettings has a hostname, so with no proxy given here a
        // JVM-wide proxy configuration can still apply.
        clientBuilder.useSystemProperties();

        // we recreate the connection manager in order to use the trust managers provided in the HttpConnectionConfig which we get from PhRestClient constructor.
        // we cannot configure the connection manager once HttpClientBuilder is built so we need to always create CloseableHttpClient using HttpClientBuilder if we want to alter security settings.
        final HttpClientConnectionManager connManager = configureConnectionManager(connConfig, connMgrFactory);
        clientBuilder.setConnectionManager(connManager);

        final RequestConfig.Builder requestConfigBuilder = RequestConfig.custom();
        if (connConfig != null) {
            // HttpClientBuilder applies these two limits only to a pool it creates itself. A
            // connection manager has just been set, so the limits that take effect are the ones
            // applied in configureConnectionManager.
            clientBuilder.setMaxConnPerRoute(connConfig.getMaxConnectionsPerRoute());
            clientBuilder.setMaxConnTotal(connConfig.getMaxConnectionsTotal());

            // Connect and socket timeouts both take the single connection-timeout value; with a
            // null config the request config keeps the library defaults.
            requestConfigBuilder
                    .setConnectTimeout(connConfig.getConnectionTimeout())
                    .setSocketTimeout(connConfig.getConnectionTimeout())
            ;
        }

        // A null settings object or a blank hostname means no proxy; setProxy(null) also drops a
        // proxy set on this builder by an earlier call.
        if (proxySettings == null || StringUtils.isBlank(proxySettings.getHostname())) {
            clientBuilder.setProxy(null);
        } else {
            final HttpHost proxy = new HttpHost(proxySettings.getHostname(), proxySettings.getPort());
            // The scope is bound to the proxy's host and port, so these credentials are matched
            // only for that proxy.
            final AuthScope proxyAuthScope = new AuthScope(proxy);

            // Credentials are added only when a username is given; otherwise the proxy is set
            // without credentials from this method.
            if (!StringUtils.isBlank(proxySettings.getUsername())) {
                final UsernamePasswordCredentials proxyCredentials = new UsernamePasswordCredentials(proxySettings.getUsername(), proxySettings.getPassword());
                credentialsProvider.setCredentials(proxyAuthScope, proxyCredentials);
            }

            clientBuilder.setProxy(proxy);

            // Limits the schemes tried when the proxy demands authentication to the listed ones,
            // in their preference order.
            requestConfigBuilder.setProxyPreferredAuthSchemes(proxySettings.getProxyAuthenticationSchemes());
        }

        clientBuilder.setDefaultCredentialsProvider(credentialsProvider);

        // Built last so the request config includes the proxy auth schemes added above.
        clientBuilder.setDefaultRequestConfig(requestConfigBuilder.build());
    }

    /**
     * Gets the connection manager from the factory and, when it is a pool (ConnPoolControl),
     * applies the config's limits. A zero or negative limit leaves the manager's own default; for
     * example, maxConnectionsTotal 0 skips setMaxTotal. A null config passes null trust managers
     * to the factory and sets no limits.
     */
    private static HttpClientConnectionManager configureConnectionManager(HttpConnectionConfig connConfig, TlsRestClientBuilderFactory connMgrFactory) {
        final TrustManager [] trustManagers = connConfig == null ? null : connConfig.getTrustManagers();
        HttpClientConnectionManager connManager = connMgrFactory.createCustomizedConnectionManager(trustManagers);

        if (connManager instanceof ConnPoolControl && connConfig != null) {
             if (connConfig.getMaxConnectionsPerRoute() > 0) {
                ((ConnPoolControl<?>) connManager).setDefaultMaxPerRoute(connConfig.getMaxConnectionsPerRoute());
             }

             if (connConfig.getMaxConnectionsTotal() > 0) {
                 ((ConnPoolControl<?>)connManager).setMaxTotal(connConfig.getMaxConnectionsTotal());
             }
        }

        return connManager;
    }

    /**
     * Creates a new builder and runs setupHttpClientBuilder with the default factory; the caller
     * still calls build() and owns the resulting client.
     */
    public static HttpClientBuilder createHttpClientBuilder(HttpConnectionConfig connectionConfig, ProxySettings proxySettings, CredentialsProvider credentialsProvider) {
        final HttpClientBuilder clientBuilder  = HttpClientBuilder.create();

        setupHttpClientBuilder(clientBuilder, connectionConfig, proxySettings, credentialsProvider);

        return clientBuilder;
    }
}
