/*
 * Builds the HttpClientConfiguration that VMOMI clients use: the SSO adapter's trusted roots
 * become the HTTP trust store, requests run on a given executor, and failed requests go to the
 * supplied retry callback. The one-argument constructor takes a process-wide fixed thread pool
 * that is created on first use and sized from a system property. Callers read the result through
 * getHttpClientConfig once construction is done.
 */
package com.vmware.vim.storage.common.external.client;

import com.vmware.vim.storage.common.external.adapter.ExternalServiceAdapterFactory;
import com.vmware.vim.storage.common.external.adapter.SsoServiceAdapter;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.security.KeyStore;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <b> This class provides configuration for various VList service/adapter client
 * to communicate with external services such as SSO, VC etc.
 * </b>
 */
public class VlsiServiceClientConfiguration {

   private static final Logger _logger =
         LoggerFactory.getLogger(VlsiServiceClientConfiguration.class);

   private static final String VMOMI_CLIENT_THREAD_POOL_SIZE_PROP = "VMOMI_CLIENT_THREAD_POOL_SIZE";
   private static final int VMOMI_CLIENT_THREAD_POOL_SIZE = 24;

   private HttpClientConfiguration httpClientConfig;

   private static Executor sharedExecutorThreadPool;

   public VlsiServiceClientConfiguration(RequestRetryCallback retryHandler) {
      // Instances built this way share one fixed pool from getExecutorThreadPool.
      this(retryHandler, getExecutorThreadPool());
   }

   public VlsiServiceClientConfiguration(
         RequestRetryCallback retryHandler, Executor executorThreadPool) {

      // For getting the truststore
      SsoServiceAdapter ssoProxy = (SsoServiceAdapter) ExternalServiceAdapterFactory
            .getExternalServiceAdapter(ExternalServiceAdapterFactory.ExternalService.SSO);
      // Each construction asks the SSO adapter for its trusted roots again, and the cast requires
      // the factory to return an SsoServiceAdapter for the SSO service.
      KeyStore trustedRootsStore = ssoProxy.getTrustedRootsStore();
      HttpConfiguration httpConfig = HttpConfiguration.Factory.newInstance();
      httpConfig.setTrustStore(trustedRootsStore);

      httpClientConfig = HttpClientConfiguration.Factory.newInstance();
      httpClientConfig.setExecutor(executorThreadPool);
      httpClientConfig.setHttpConfiguration(httpConfig);
      httpClientConfig.setRequestRetryCallback(retryHandler);
      _logger.info("HttpClientConfiguration initializaion successful.");
   }

   /**
    * Synchronized so that concurrent first callers create a single pool; after that the cached
    * pool is returned, and later changes to the property have no effect.
    */
   private static synchronized Executor getExecutorThreadPool() {
      if (sharedExecutorThreadPool != null) {
         return sharedExecutorThreadPool;
      }
      // Integer.getInteger reads a system property and falls back to 24 when it is absent or not
      // an integer; for example, -DVMOMI_CLIENT_THREAD_POOL_SIZE=8 gives 8 threads.
      int vmomiClientThreadPoolSize = Integer
            .getInteger(
                  VMOMI_CLIENT_THREAD_POOL_SIZE_PROP,
                  VMOMI_CLIENT_THREAD_POOL_SIZE);

      // Zero or negative sizes, which newFixedThreadPool would reject, fall back to 24.
      if (vmomiClientThreadPoolSize < 1)
         vmomiClientThreadPoolSize = VMOMI_CLIENT_THREAD_POOL_SIZE;

      _logger.info(
            "Using a threadpool of size {} for all VMOMI clients.",
            vmomiClientThreadPoolSize);
      sharedExecutorThreadPool = Executors.newFixedThreadPool(vmomiClientThreadPoolSize);
      return sharedExecutorThreadPool;
   }

   public HttpClientConfiguration getHttpClientConfig() {
      return httpClientConfig;
   }

}
