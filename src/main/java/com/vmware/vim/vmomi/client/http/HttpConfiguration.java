package com.vmware.vim.vmomi.client.http;

import java.security.KeyStore;
import java.security.cert.CertStore;
import java.util.Collection;

/**
 * The HTTP settings of a client: connection pool sizes, timeouts, keep-alive, proxy, TLS
 * protocols, and how servers are trusted (trust store, CRLs, thumbprint verifier) and the client
 * authenticates (key store).
 */
public interface HttpConfiguration {
   /**
    * Whether requests and responses are gzip compressed.
    */
   enum CompressionSupport {
      ENABLE,
      DISABLE
   }

   /**
    * A connection limit for one route: scheme, host and port.
    */
   interface RouteConfiguration {
      String getScheme();

      String getHostName();

      int getPort();

      int getMaxConnections();
   }

   KeyStoreConfig getKeyStoreConfig();

   KeyStore getKeyStore();

   void setKeyStore(KeyStore keyStore);

   KeyStore getTrustStore();

   void setTrustStore(KeyStore trustStore);

   CertStore getCrlCertStore();

   ThumbprintVerifier getThumbprintVerifier();

   void setThumbprintVerifier(ThumbprintVerifier verifier);

   int getMaxConnections();

   void setMaxConnections(int maxConnections);

   int getDefaultMaxConnectionsPerRoute();

   void setDefaultMaxConnectionsPerRoute(int maxConnections);

   /**
    * Limits the connections to one host and port, over http and https.
    */
   void setMaxConnectionsPerRoute(String hostName, int port, int maxConnections);

   Collection<RouteConfiguration> getRouteConfigurations();

   /**
    * The read timeout, in milliseconds.
    */
   int getTimeoutMs();

   void setTimeoutMs(int timeoutMs);

   int getConnectTimeoutMs();

   /**
    * How long an idle connection is kept, in milliseconds.
    */
   long getKeepAlivePeriod();

   void setKeepAlivePeriod(int keepAlivePeriodMs);

   CompressionSupport getCompressionSupport();

   int getNioThreadPoolSize();

   boolean getDisableNagle();

   boolean getCheckStaleConnection();

   String[] getEnabledProtocols();

   void setEnabledProtocols(String[] protocols);

   String getUserAgent();

   String getDefaultProxyHost();

   int getDefaultProxyPort();

   String getDefaultProxyScheme();

   void setDefaultProxy(String host, int port, String scheme);

   /**
    * The running form, once compiled by a {@link HttpConfigurationCompiler}; null before.
    */
   CompiledHttpConfiguration getCompiledConfiguration();

   public static final class Factory {
      private Factory() {
      }

      public static HttpConfiguration newInstance() {
         return new com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl();
      }
   }

   /**
    * Whether the HTTP layer sets up TLS itself (true, the default) or leaves it to a proxy in front
    * of it (false).
    */
   default boolean isInitializeSsl() {
      return true;
   }

   default void setInitializeSsl(boolean initializeSsl) {
      throw new UnsupportedOperationException();
   }
}
