/*
 * Builds vmomi HTTP client configurations that trust the common keystore's trusted roots and run
 * on one executor, created with the factory and shared by every configuration it returns. The base
 * method sets the trust store and executor, and turns off SSL initialization when the
 * VC_FIPS_SIDECAR feature is enabled. The two overloads start from the base method's result and
 * add either HTTP timeout and connection limits or a request retry callback.
 */
package com.vmware.vim.storage.common.serviceclient;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.infrastructure.InfrastructureException;
import com.vmware.vim.storage.common.task.CustomThreadPoolExecutor;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.security.KeyStore;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Used to create HTTP client configurations.
 */
@Component("httpClientConfigurationFactory")
public class HttpClientConfigurationFactory {

   // Common keystore helper
   private final CommonKeyStoreHelper keyStoreHelper;

   // Thread pool shared by all vmomi clients.
   private final Executor vmomiClientThreadPool;

   @Autowired
   public HttpClientConfigurationFactory(CommonKeyStoreHelper keyStoreHelper) {
      this.keyStoreHelper = Preconditions.checkNotNull(keyStoreHelper, "keyStoreHelper");
      // Created once per factory instance by CustomThreadPoolExecutor.newFixedThreadPool, so every
      // configuration from this factory shares the same pool.
      vmomiClientThreadPool = CustomThreadPoolExecutor.newFixedThreadPool("VLSI-client");
   }

   public HttpClientConfiguration createHttpClientConfig() throws InfrastructureException {
      // The trust store is fetched again on each call, and an InfrastructureException from the
      // helper propagates to the caller before any configuration is built.
      final KeyStore trustedRootsStore = this.keyStoreHelper.getTrustedRootsStore();

      final HttpClientConfiguration httpClientConfig = HttpClientConfiguration.Factory.newInstance();
      httpClientConfig.getHttpConfiguration().setTrustStore(trustedRootsStore);
      httpClientConfig.setExecutor(this.vmomiClientThreadPool);

      if (Features.isEnabled("VC_FIPS_SIDECAR")) {
         // With the FIPS sidecar feature on, the HTTP layer does not initialize SSL itself.
         httpClientConfig.getHttpConfiguration().setInitializeSsl(false);
      }

      return httpClientConfig;
   }

   public HttpClientConfiguration createHttpClientConfig(int httpTimeoutInSeconds, int maxHttpConnections,
         int httpConnectionsPerRoute) throws InfrastructureException {
      final HttpClientConfiguration httpClientConfig = createHttpClientConfig();

      final HttpConfiguration httpConfig = httpClientConfig.getHttpConfiguration();
      // Seconds are converted to milliseconds and then cast to int; for example, 30 gives 30000.
      httpConfig.setTimeoutMs((int) TimeUnit.SECONDS.toMillis(httpTimeoutInSeconds));
      // The connection totals are passed through without checks.
      httpConfig.setMaxConnections(maxHttpConnections);
      httpConfig.setDefaultMaxConnectionsPerRoute(httpConnectionsPerRoute);

      return httpClientConfig;
   }

   public HttpClientConfiguration createHttpClientConfig(RequestRetryCallback requestRetryCallback)
         throws InfrastructureException {
      final HttpClientConfiguration httpClientConfig = createHttpClientConfig();
      httpClientConfig.setRequestRetryCallback(requestRetryCallback);
      return httpClientConfig;
   }
}
