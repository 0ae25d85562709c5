package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.KeyStoreConfig;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import java.security.KeyStore;
import java.security.cert.CertStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The HTTP settings, with their defaults: 20 connections (2 a route), a 3 minute read and a 1
 * minute connect timeout, connections kept for 1 minute, TLS 1.2 and 1.3, no proxy. It also
 * holds its compiled form, which the compilers set.
 */
public class HttpConfigurationImpl implements HttpConfiguration {
   private final KeyStoreConfig _keyStoreConfig = new KeyStoreConfig();
   private KeyStore _keyStore;
   private KeyStore _trustStore;
   private CertStore _crlCertStore;
   private ThumbprintVerifier _thumbprintVerifier;
   private int _maxConnections = 20;
   private int _defaultMaxConnectionsPerRoute = 2;
   private final List<RouteConfiguration> _routes = new ArrayList<RouteConfiguration>();
   private int _timeoutMs = 180000;
   private boolean _initializeSsl = true;
   private int _connectTimeoutMs = 60000;
   private long _keepAlivePeriod = 60000;
   private CompressionSupport _compressionSupport = CompressionSupport.DISABLE;
   private int _nioThreadPoolSize = Runtime.getRuntime().availableProcessors();
   private boolean _disableNagle = true;
   private boolean _checkStaleConnection = true;
   private String[] _enabledProtocols = { "TLSv1.2", "TLSv1.3" };
   private String _userAgent = "VMware-client/1.0";
   private String _proxyHost;
   private int _proxyPort = -1;
   private String _proxyScheme;
   private CompiledHttpConfigurationImpl _compiledConfiguration;

   @Override
   public KeyStoreConfig getKeyStoreConfig() {
      return _keyStoreConfig;
   }

   @Override
   public KeyStore getKeyStore() {
      return _keyStore;
   }

   @Override
   public void setKeyStore(KeyStore keyStore) {
      _keyStore = keyStore;
   }

   @Override
   public KeyStore getTrustStore() {
      return _trustStore;
   }

   @Override
   public void setTrustStore(KeyStore trustStore) {
      _trustStore = trustStore;
   }

   @Override
   public CertStore getCrlCertStore() {
      return _crlCertStore;
   }

   public void setCrlCertStore(CertStore crlCertStore) {
      _crlCertStore = crlCertStore;
   }

   @Override
   public ThumbprintVerifier getThumbprintVerifier() {
      return _thumbprintVerifier;
   }

   @Override
   public void setThumbprintVerifier(ThumbprintVerifier verifier) {
      _thumbprintVerifier = verifier;
   }

   @Override
   public int getMaxConnections() {
      return _maxConnections;
   }

   @Override
   public void setMaxConnections(int maxConnections) {
      _maxConnections = maxConnections;
   }

   @Override
   public int getDefaultMaxConnectionsPerRoute() {
      return _defaultMaxConnectionsPerRoute;
   }

   @Override
   public void setDefaultMaxConnectionsPerRoute(int maxConnections) {
      _defaultMaxConnectionsPerRoute = maxConnections;
   }

   @Override
   public synchronized void setMaxConnectionsPerRoute(String hostName, int port, int maxConnections) {
      for (String scheme : new String[] { "http", "https" }) {
         _routes.add(new Route(scheme, hostName, port, maxConnections));
      }
   }

   @Override
   public synchronized Collection<RouteConfiguration> getRouteConfigurations() {
      return Collections.unmodifiableList(new ArrayList<RouteConfiguration>(_routes));
   }

   @Override
   public int getTimeoutMs() {
      return _timeoutMs;
   }

   @Override
   public boolean isInitializeSsl() {
      return _initializeSsl;
   }

   @Override
   public void setInitializeSsl(boolean initializeSsl) {
      _initializeSsl = initializeSsl;
   }

   @Override
   public void setTimeoutMs(int timeoutMs) {
      _timeoutMs = timeoutMs;
   }

   @Override
   public int getConnectTimeoutMs() {
      return _connectTimeoutMs;
   }

   @Override
   public void setKeepAlivePeriod(int keepAlivePeriodMs) {
      _keepAlivePeriod = keepAlivePeriodMs;
   }

   @Override
   public long getKeepAlivePeriod() {
      return _keepAlivePeriod;
   }

   @Override
   public CompressionSupport getCompressionSupport() {
      return _compressionSupport;
   }

   @Override
   public int getNioThreadPoolSize() {
      return _nioThreadPoolSize;
   }

   @Override
   public boolean getDisableNagle() {
      return _disableNagle;
   }

   public void setDisableNagle(boolean disableNagle) {
      _disableNagle = disableNagle;
   }

   public void setCheckStaleConnection(boolean checkStaleConnection) {
      _checkStaleConnection = checkStaleConnection;
   }

   @Override
   public boolean getCheckStaleConnection() {
      return _checkStaleConnection;
   }

   @Override
   public String[] getEnabledProtocols() {
      return _enabledProtocols;
   }

   @Override
   public void setEnabledProtocols(String[] protocols) {
      _enabledProtocols = protocols;
   }

   @Override
   public String getUserAgent() {
      return _userAgent;
   }

   @Override
   public String getDefaultProxyHost() {
      return _proxyHost;
   }

   @Override
   public int getDefaultProxyPort() {
      return _proxyPort;
   }

   @Override
   public String getDefaultProxyScheme() {
      return _proxyScheme;
   }

   @Override
   public void setDefaultProxy(String host, int port, String scheme) {
      _proxyHost = host;
      _proxyPort = port;
      _proxyScheme = scheme;
   }

   @Override
   public synchronized CompiledHttpConfigurationImpl getCompiledConfiguration() {
      return _compiledConfiguration;
   }

   synchronized void setCompiledConfiguration(CompiledHttpConfigurationImpl compiled) {
      _compiledConfiguration = compiled;
   }

   /**
    * Shuts the compiled form down (its pool and cleaner thread) and forgets it.
    */
   synchronized void resetCompiledConfiguration() {
      if (_compiledConfiguration != null) {
         _compiledConfiguration.shutdown();
         _compiledConfiguration = null;
      }
   }

   @Override
   public String toString() {
      return "maxConnections=" + _maxConnections + ", defaultMaxConnectionsPerRoute="
            + _defaultMaxConnectionsPerRoute + ", routes=" + _routes + ", timeoutMs=" + _timeoutMs
            + ", connectTimeoutMs=" + _connectTimeoutMs + ", keepAlivePeriod=" + _keepAlivePeriod
            + ", compression=" + _compressionSupport + ", protocols="
            + Arrays.toString(_enabledProtocols) + ", proxy=" + _proxyHost + ":" + _proxyPort
            + ", " + _keyStoreConfig;
   }

   private static final class Route implements RouteConfiguration {
      private final String _scheme;
      private final String _hostName;
      private final int _port;
      private final int _maxConnections;

      Route(String scheme, String hostName, int port, int maxConnections) {
         _scheme = scheme;
         _hostName = hostName;
         _port = port;
         _maxConnections = maxConnections;
      }

      @Override
      public String getScheme() {
         return _scheme;
      }

      @Override
      public String getHostName() {
         return _hostName;
      }

      @Override
      public int getPort() {
         return _port;
      }

      @Override
      public int getMaxConnections() {
         return _maxConnections;
      }

      @Override
      public String toString() {
         return _scheme + "://" + _hostName + ":" + _port + "=" + _maxConnections;
      }
   }
}
