/*
 * Turns an HttpConfiguration into a running Apache NIO HTTP client and caches the result on that
 * configuration object. compile locks the configuration and returns a still-active cached result
 * if there is one. Otherwise it builds a pooling connection manager from an I/O reactor, a
 * per-scheme session-strategy registry and the pool limits. It then starts a monitor thread that
 * prunes that manager's expired and idle connections, builds and starts the async client on the
 * same manager, and stores all three in a CompiledHttpAsyncConfigurationImpl. The configured
 * keep-alive period drives both the client's keep-alive strategy and the monitor's idle cutoff.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.util.DefaultThreadFactory;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClientBuilder;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.apache.http.impl.nio.conn.PoolingNHttpClientConnectionManager;
import org.apache.http.impl.nio.reactor.DefaultConnectingIOReactor;
import org.apache.http.impl.nio.reactor.IOReactorConfig;
import org.apache.http.nio.conn.NHttpClientConnectionManager;
import org.apache.http.nio.conn.NoopIOSessionStrategy;
import org.apache.http.nio.conn.SchemeIOSessionStrategy;
import org.apache.http.nio.reactor.ConnectingIOReactor;
import org.apache.http.nio.reactor.IOReactorException;
import org.apache.http.protocol.HttpContext;

/**
 * NIO implementation of compiler
 *
 */
public class HttpAsyncConfigurationCompilerImpl extends
      HttpConfigurationCompilerBase {
   private static final Log LOG = LogFactory.getLog(
         HttpAsyncConfigurationCompilerImpl.class);

   @Override
   public final CompiledHttpConfiguration compile(
         HttpClientConfiguration configIn) {
      final HttpConfiguration ctx = configIn.getHttpConfiguration();
      final HttpConfigurationImpl httpConfigImpl = (HttpConfigurationImpl)ctx;
      // Locking on the configuration instance makes the check and the replacement one atomic step,
      // so two threads compiling the same configuration don't both build clients while an active
      // result exists.
      synchronized (httpConfigImpl) {
         // this config already has a configuration compiled, return that
         CompiledHttpConfigurationImpl compiledCfg = httpConfigImpl.getCompiledConfiguration();
         // A cached result that is null or no longer active is rebuilt rather than returned.
         if (   compiledCfg != null
             && compiledCfg.isActive()
         ) {
            return compiledCfg;
         }

         PoolingNHttpClientConnectionManager conn = null;
         try {
            // IOReactorException is checked, so it is wrapped in the unchecked InternalException
            // to keep compile's signature free of it.
            conn = createConnectionManager(ctx);
         } catch (IOReactorException e) {
            throw new InternalException("Error creating connection manager", e);
         }

         if (LOG.isDebugEnabled()) {
            LOG.debug("Compiling HttpConfiguration:\n" + ctx.toString());
         }

         // The monitor needs only the connection manager, so it starts before the client is built
         // and shares the pool with it.
         ConnectionMonitorThread connMonitor = new ConnectionMonitorThread(conn, ctx.getKeepAlivePeriod());
         connMonitor.start();

         final CloseableHttpAsyncClient httpClient = createAsyncHttpClient(ctx, conn);

         final CompiledHttpConfigurationImpl compiledConfig =
               new CompiledHttpAsyncConfigurationImpl(
                     httpClient,
                     conn,
                     ctx.getCompressionSupport(),
                     ctx.getKeepAlivePeriod(),
                     connMonitor);

         httpConfigImpl.resetCompiledConfiguration();
         httpConfigImpl.setCompiledConfiguration(compiledConfig);

         return compiledConfig;
      }
   }

   /**
    * The pool constructor needs both the reactor and the scheme registry, so those are built
    * first; limits are applied afterwards by configureConnMgr. Each step is a protected method a
    * subclass can override.
    */
   protected PoolingNHttpClientConnectionManager createConnectionManager(HttpConfiguration ctx) throws IOReactorException {
      ConnectingIOReactor ioreactor = createConnectingIOReactor(ctx);

      Registry<SchemeIOSessionStrategy> sslStrategy = createAsyncSchemeRegistry(ctx);

      PoolingNHttpClientConnectionManager connManager =
            new PoolingNHttpClientConnectionManager(ioreactor, sslStrategy);

      configureConnMgr(connManager, ctx);

      return connManager;
   }

   /**
    * Sets the global cap and the default per-route cap, then overrides individual routes. Example:
    * maxConnections 20, default per route 5, one route with 10 gives that host up to 10, every
    * other host 5, and all hosts together at most 20.
    */
   protected void configureConnMgr(PoolingNHttpClientConnectionManager connManager, HttpConfiguration ctx) {
      // initialize the connection pool
      connManager.setMaxTotal(ctx.getMaxConnections());
      connManager.setDefaultMaxPerRoute(ctx.getDefaultMaxConnectionsPerRoute());

      for (Iterator<HttpConfiguration.RouteConfiguration> routeIterator =
              ctx.getRouteConfigurations().iterator(); routeIterator.hasNext();) {
         HttpConfiguration.RouteConfiguration route = routeIterator.next();

         // The route key is a plain route to this host, scheme and port; the pool applies the
         // limit only to requests whose route equals it.
         HttpHost host =
                 new HttpHost(
                         route.getHostName(),
                         route.getPort(),
                         route.getScheme());

         connManager.setMaxPerRoute(
                 new HttpRoute(host),
                 route.getMaxConnections());
      }
   }

   /**
    * Reactor threads are named by the factory prefix; thread count, Nagle setting and both
    * timeouts all come from the configuration.
    */
   protected ConnectingIOReactor createConnectingIOReactor(HttpConfiguration ctx) throws IOReactorException {
      IOReactorConfig ioReactorConfig =
              IOReactorConfig.custom()
                      .setIoThreadCount(ctx.getNioThreadPoolSize())
                      .setTcpNoDelay(ctx.getDisableNagle())
                      .setSoTimeout(ctx.getTimeoutMs())
                      .setConnectTimeout(ctx.getConnectTimeoutMs())
                      .build();

      return new DefaultConnectingIOReactor(ioReactorConfig,
              new DefaultThreadFactory("VLSI-I/O dispatcher-"));
   }

   /**
    * Plain "http" needs no session strategy, while "https" uses the thumbprint trust manager's
    * inner strategy. The trust manager is created first because it serves both as the SSL
    * context's trust manager and as the outer instance of that strategy.
    */
   protected Registry<SchemeIOSessionStrategy> createAsyncSchemeRegistry(HttpConfiguration ctx) {
      RegistryBuilder<SchemeIOSessionStrategy> sslStrategyBuilder = RegistryBuilder.create();
      sslStrategyBuilder.register("http", NoopIOSessionStrategy.INSTANCE);

      SSLContext sslContext;
      ThumbprintTrustManager thumbprintMgr = createThumbprintTrustManager(ctx);
      sslContext = createSSLContext(ctx, thumbprintMgr);

      sslStrategyBuilder.register("https", thumbprintMgr.new VlsiSslIoSessionStrategy(
              sslContext, ctx.getEnabledProtocols()));

      Registry<SchemeIOSessionStrategy> sslStrategy = sslStrategyBuilder.build();
      return sslStrategy;
   }

   /**
    * Builds the client with request defaults, cookie handling, a fixed keep-alive, and an optional
    * proxy, then starts it so callers can execute requests at once.
    */
   protected CloseableHttpAsyncClient createAsyncHttpClient(HttpConfiguration ctx, NHttpClientConnectionManager conn) {
      final long keepAlivePeriod = ctx.getKeepAlivePeriod();

      // Expect-continue is off, so request bodies are sent without waiting for a 100 Continue
      // reply.
      final RequestConfig defaultConfig = RequestConfig
              .custom()
              .setExpectContinueEnabled(false)
              .setStaleConnectionCheckEnabled(ctx.getCheckStaleConnection())
              .setSocketTimeout(ctx.getTimeoutMs()) // socket timeout
              .setConnectTimeout(ctx.getConnectTimeoutMs()) // connection timeout
              .setCookieSpec(CookieSpecs.STANDARD)
              .build();

      final HttpAsyncClientBuilder clientBuilder = HttpAsyncClients.custom ()
              .setUserAgent(ctx.getUserAgent())
              .setConnectionManager(conn)
              .setDefaultRequestConfig(defaultConfig)
              .setDefaultCookieSpecRegistry(HttpProtocolBindingBase.createCookieSpecProviderRegistry())
              .setThreadFactory(new DefaultThreadFactory("VLSI-I/O reactor-"))
              .setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {

                 // Ignores the response and context: every connection is kept alive for the same
                 // configured period, whatever the server sends.
                 @Override
                 public long getKeepAliveDuration(HttpResponse resp,
                         HttpContext context) {
                    return keepAlivePeriod;
                 }
              });

      // A proxy is set only when a default proxy host is configured; otherwise requests go direct.
      if(ctx.getDefaultProxyHost() != null) {
         clientBuilder.setProxy(new HttpHost(ctx.getDefaultProxyHost(), ctx.getDefaultProxyPort(),
                 ctx.getDefaultProxyScheme()));
      }

      final CloseableHttpAsyncClient httpclient = clientBuilder.build();

      if(!httpclient.isRunning()) {
         httpclient.start();
      }

      return httpclient;
   }

   /**
    * The base thread calls closeConnections every 10 seconds. This version first closes expired
    * connections, then those idle longer than keepAlivePeriod, which is read as milliseconds.
    */
   private final static class ConnectionMonitorThread extends
         HttpConfigurationCompilerBase.ConnectionMonitorThreadBase {

      private final NHttpClientConnectionManager connManager;

      private final long keepAlivePeriod;

      /**
       * The manager is passed to the base as ConnPoolControl for pool statistics and kept here as
       * NHttpClientConnectionManager for closing connections.
       */
      public ConnectionMonitorThread(PoolingNHttpClientConnectionManager connManager, long keepAlivePeriod) {
         super(connManager);
         this.connManager = connManager;
         this.keepAlivePeriod = keepAlivePeriod;
      }

      @Override
      protected void closeConnections() {
         this.connManager.closeExpiredConnections();
         this.connManager.closeIdleConnections(keepAlivePeriod, TimeUnit.MILLISECONDS);
      }
   }
}
