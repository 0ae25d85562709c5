package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration.CompressionSupport;
import com.vmware.vim.vmomi.core.common.LifecycleListener;
import java.io.IOException;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.nio.conn.NHttpClientConnectionManager;

/**
 * A compiled configuration of asynchronous clients: the running client they share, its
 * connection pool and the thread that cleans it.
 */
public class CompiledHttpAsyncConfigurationImpl extends CompiledHttpConfigurationImpl {
   private final CloseableHttpAsyncClient _httpClient;
   private final NHttpClientConnectionManager _asyncConnectionManager;

   public CompiledHttpAsyncConfigurationImpl(CloseableHttpAsyncClient httpClient,
         NHttpClientConnectionManager connectionManager, CompressionSupport compressionSupport,
         long keepAlivePeriod, LifecycleListener connectionMonitor) {
      super(null, compressionSupport, keepAlivePeriod, connectionMonitor);
      _httpClient = httpClient;
      _asyncConnectionManager = connectionManager;
   }

   public CloseableHttpAsyncClient getHttpClient() {
      return _httpClient;
   }

   public NHttpClientConnectionManager getAsyncConnectionManager() {
      return _asyncConnectionManager;
   }

   /**
    * Also stops the client and its I/O reactor, which closes the pool.
    */
   @Override
   public void shutdown() {
      super.shutdown();
      try {
         _httpClient.close();
      } catch (IOException e) {
         // The client is being dropped; nothing more to do.
      }
   }
}
