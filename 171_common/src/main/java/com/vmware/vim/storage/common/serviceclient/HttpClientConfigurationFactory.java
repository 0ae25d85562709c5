package com.vmware.vim.storage.common.serviceclient;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.infrastructure.InfrastructureException;
import com.vmware.vim.storage.common.task.CustomThreadPoolExecutor;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.security.KeyStore;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Factory for creating different HTTP client configurations used by client managers.
 */
@Component("httpClientConfigurationFactory")
public class HttpClientConfigurationFactory {

   private final CommonKeyStoreHelper keyStoreHelper;
   private final Executor vmomiClientThreadPool;

   @Autowired
   public HttpClientConfigurationFactory(CommonKeyStoreHelper keyStoreHelper) {
      this.keyStoreHelper = Preconditions.checkNotNull(keyStoreHelper, "keyStoreHelper");
      // One cached pool is created per factory and shared by every configuration it produces, so
      // all clients built from them share these threads.
      vmomiClientThreadPool = CustomThreadPoolExecutor.newCachedThreadPool("VLSI-client");
   }

   /**
    * Creates default HTTP client configuration.
    *
    * @return HTTP client configuration
    * @throws InfrastructureException when infrastructure related exception occurs.
    */
   public HttpClientConfiguration createHttpClientConfig() throws InfrastructureException {
      // The trust store is fetched before the configuration is created, so a failure here throws
      // before anything is built. It is read again on each call.
      KeyStore trustedRootsStore = keyStoreHelper.getTrustedRootsStore();
      HttpClientConfiguration httpClientConfig = HttpClientConfiguration.Factory.newInstance();

      HttpConfiguration httpConfig = httpClientConfig.getHttpConfiguration();
      httpConfig.setTrustStore(trustedRootsStore);
      httpClientConfig.setExecutor(this.vmomiClientThreadPool);

      return httpClientConfig;
   }

   /**
    * Creates HTTP client configuration.
    *
    * @param httpTimeoutInSeconds HTTP connections timeout in seconds
    * @param maxHttpConnections Capacity of connection pool
    * @param httpConnectionsPerRoute HTTP connections per host
    * @return HTTP client configuration
    * @throws InfrastructureException when infrastructure related exception occurs.
    */
   public HttpClientConfiguration createHttpClientConfig(int httpTimeoutInSeconds,
         int maxHttpConnections, int httpConnectionsPerRoute)
         throws InfrastructureException {
      // Starts from the default configuration, so the trust store and the shared executor are kept
      // and only pool size and timeout are overridden.
      HttpClientConfiguration httpClientConfig = createHttpClientConfig();
      final HttpConfiguration httpConfig = httpClientConfig.getHttpConfiguration();
      // Seconds are converted to milliseconds and narrowed to int, for example 30 gives 30000.
      // Values above 2147483 seconds exceed int range and wrap.
      httpConfig.setTimeoutMs((int) TimeUnit.SECONDS.toMillis(httpTimeoutInSeconds));
      httpConfig.setMaxConnections(maxHttpConnections);
      httpConfig.setDefaultMaxConnectionsPerRoute(httpConnectionsPerRoute);

      return httpClientConfig;
   }

   /**
    * Creates HTTP client configuration that use a request retry callback.
    *
    * @param requestRetryCallback Used for retrying failed vmomi requests
    * @return HTTP client configuration
    * @throws InfrastructureException when infrastructure related exception occurs.
    */
   public HttpClientConfiguration createHttpClientConfig(RequestRetryCallback requestRetryCallback)
         throws InfrastructureException {
      // Starts from the default configuration, so only the retry callback differs from it.
      HttpClientConfiguration httpClientConfig = createHttpClientConfig();
      httpClientConfig.setRequestRetryCallback(requestRetryCallback);

      return httpClientConfig;
   }
}
