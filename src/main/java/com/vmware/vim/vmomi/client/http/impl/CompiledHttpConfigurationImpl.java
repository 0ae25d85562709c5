package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration.CompressionSupport;
import com.vmware.vim.vmomi.core.common.LifecycleListener;
import org.apache.http.conn.HttpClientConnectionManager;

/**
 * A compiled configuration of blocking clients: the connection pool they share and the thread
 * that cleans it.
 */
public class CompiledHttpConfigurationImpl implements CompiledHttpConfiguration {
   private final HttpClientConnectionManager _connectionManager;
   private final CompressionSupport _compressionSupport;
   private final long _keepAlivePeriod;
   private final LifecycleListener _connectionMonitor;
   private volatile boolean _active = true;

   public CompiledHttpConfigurationImpl(HttpClientConnectionManager connectionManager,
         CompressionSupport compressionSupport, long keepAlivePeriod,
         LifecycleListener connectionMonitor) {
      _connectionManager = connectionManager;
      _compressionSupport = compressionSupport;
      _keepAlivePeriod = keepAlivePeriod;
      _connectionMonitor = connectionMonitor;
   }

   /**
    * The pool of the blocking clients; null for a configuration of asynchronous clients.
    */
   public HttpClientConnectionManager getConnectionManager() {
      return _connectionManager;
   }

   public CompressionSupport getCompressionSupport() {
      return _compressionSupport;
   }

   public long getKeepAlivePeriod() {
      return _keepAlivePeriod;
   }

   @Override
   public boolean isActive() {
      return _active;
   }

   /**
    * Stops the cleaner thread and closes the pool's connections.
    */
   @Override
   public void shutdown() {
      _active = false;
      if (_connectionMonitor != null) {
         _connectionMonitor.shutdown();
      }
      if (_connectionManager != null) {
         _connectionManager.shutdown();
      }
   }

   @Override
   public void shutdownNow() {
      shutdown();
   }
}
